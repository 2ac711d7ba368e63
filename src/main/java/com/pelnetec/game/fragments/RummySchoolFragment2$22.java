package com.pelnetec.game.fragments;

import com.pelnetec.R;

class RummySchoolFragment2$22 implements Runnable {
   RummySchoolFragment2 rummySchoolFragment2;

   RummySchoolFragment2$22(RummySchoolFragment2 fragment) {
      this.rummySchoolFragment2 = fragment;
   }

   @Override
   public void run() {
      try {
         // Sizes the pointer as a square, using the same dimension for height and width.
         RummySchoolFragment2.getJokerPointerView(this.rummySchoolFragment2).getLayoutParams().height = (int)this.rummySchoolFragment2.getResources().getDimension(R.dimen.donotDealNewCbHeigth);
         RummySchoolFragment2.getJokerPointerView(this.rummySchoolFragment2).getLayoutParams().width = (int)this.rummySchoolFragment2.getResources().getDimension(R.dimen.donotDealNewCbHeigth);
         int[] location = new int[2];
         this.rummySchoolFragment2.jokerCard.getLocationInWindow(location);
         // Offsets the pointer left by 1/20 of the card width and up by half the card height. A
         // 100x140 card gives -5 and -70 from its window location.
         RummySchoolFragment2.getJokerPointerView(this.rummySchoolFragment2).setX(location[0] - this.rummySchoolFragment2.jokerCard.getWidth() / 20);
         RummySchoolFragment2.getJokerPointerView(this.rummySchoolFragment2).setY(location[1] - this.rummySchoolFragment2.jokerCard.getHeight() / 2);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
