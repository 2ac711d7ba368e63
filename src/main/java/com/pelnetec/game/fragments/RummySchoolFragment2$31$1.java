package com.pelnetec.game.fragments;

import com.pelnetec.common.AppConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.game.tootip.TourToolTips;

class RummySchoolFragment2$31$1 implements Runnable {
   final RummySchoolFragment2$31 parent;

   public RummySchoolFragment2$31$1(RummySchoolFragment2$31 parent) {
      this.parent = parent;
   }

   @Override
   public void run() {
      try {
         // Dismisses the open-deck tooltip from the previous step before replacing it.
         if(parent.rummySchoolFragment2.toolTip != null) {
            this.parent.rummySchoolFragment2.toolTip.dismiss();
         }

         String message = StringManager.getInstance().getString("Game", "This is Close Deck, Tap here to draw a card");
         // The closed-deck tooltip follows the open-deck one, 4 seconds later.
         this.parent.rummySchoolFragment2.toolTip = TourToolTips.getInstance().createTooltip(this.parent.rummySchoolFragment2.getContext(), AppConstants.CLOSED_TOOLTIP, this.parent.rummySchoolFragment2.deckCard, message, true, false, this.parent.rummySchoolFragment2.table.getTempTableName());
         this.parent.rummySchoolFragment2.toolTip.setOutsideTouchable(true);
         this.parent.rummySchoolFragment2.toolTip.show();
         // The deck becomes tappable only once this tooltip is shown.
         this.parent.rummySchoolFragment2.deckCard.setClickable(true);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
