package com.pelnetec.game.fragments;

import com.pelnetec.common.AppConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.game.tootip.TourToolTips;

class RummySchoolFragment2$31 implements Runnable {
   RummySchoolFragment2 rummySchoolFragment2;

   RummySchoolFragment2$31(RummySchoolFragment2 fragment) {
      this.rummySchoolFragment2 = fragment;
   }

   @Override
   public void run() {
      try {
         String message = StringManager.getInstance().getString("Game", "This is Open Deck, Discarded cards go here");
         // Overwrites any current tooltip without dismissing it. The follow-up step dismisses this
         // one.
         this.rummySchoolFragment2.toolTip = TourToolTips.getInstance().createTooltip(rummySchoolFragment2.getContext(), AppConstants.OPEN_TOOLTIP, this.rummySchoolFragment2.openCard, message, true, false, this.rummySchoolFragment2.table.getTempTableName());
         this.rummySchoolFragment2.toolTip.setOutsideTouchable(true);
         this.rummySchoolFragment2.toolTip.show();
         // After 4 seconds the tour moves to the closed-deck tooltip and unlocks the deck.
         RummySchoolFragment2.getTourHandler(this.rummySchoolFragment2).postDelayed(new RummySchoolFragment2$31$1(this), 4000L);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
