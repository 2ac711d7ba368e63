package com.pelnetec.game.fragments;

class RummySchoolFragment2$9 implements Runnable {
   RummySchoolFragment2 rummySchoolFragment2;

   RummySchoolFragment2$9(RummySchoolFragment2 fragment) {
      this.rummySchoolFragment2 = fragment;
   }

   @Override
   public void run() {
      try {
         // The overlay copies the open card's position and size. Its height is taken from the
         // calculated height, not the view height.
         RummySchoolFragment2.getOpenCardOverlayView(this.rummySchoolFragment2).getLayoutParams().height = this.rummySchoolFragment2.openCard.getCalculatedHeight();
         RummySchoolFragment2.getOpenCardOverlayView(this.rummySchoolFragment2).getLayoutParams().width = this.rummySchoolFragment2.openCard.getWidth();
         RummySchoolFragment2.getOpenCardOverlayView(this.rummySchoolFragment2).setX(this.rummySchoolFragment2.openCard.getX());
         RummySchoolFragment2.getOpenCardOverlayView(this.rummySchoolFragment2).setY(this.rummySchoolFragment2.openCard.getY());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
