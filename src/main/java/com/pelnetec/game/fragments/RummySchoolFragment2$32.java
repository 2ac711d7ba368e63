package com.pelnetec.game.fragments;

import com.pelnetec.common.AppConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.game.tootip.TourToolTips;

class RummySchoolFragment2$32 implements Runnable {
   RummySchoolFragment2 rummySchoolFragment2;

   RummySchoolFragment2$32(RummySchoolFragment2 fragment) {
      this.rummySchoolFragment2 = fragment;
   }

   @Override
   public void run() {
      try {
         // Same as the delayed closed-deck step but with a shorter message and no delay. The prior
         // tooltip is dismissed first.
         if(this.rummySchoolFragment2.toolTip != null) {
            this.rummySchoolFragment2.toolTip.dismiss();
         }

         String message = StringManager.getInstance().getString("Game", "Tap here to draw a card");
         this.rummySchoolFragment2.toolTip = TourToolTips.getInstance().createTooltip(rummySchoolFragment2.getContext(), AppConstants.CLOSED_TOOLTIP, this.rummySchoolFragment2.deckCard, message, true, false, this.rummySchoolFragment2.table.getTempTableName());
         this.rummySchoolFragment2.toolTip.setOutsideTouchable(true);
         this.rummySchoolFragment2.toolTip.show();
         // The deck becomes tappable only once the tooltip is shown.
         this.rummySchoolFragment2.deckCard.setClickable(true);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
