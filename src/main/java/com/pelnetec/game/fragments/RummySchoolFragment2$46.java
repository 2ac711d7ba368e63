package com.pelnetec.game.fragments;

import android.view.View;

class RummySchoolFragment2$46 implements Runnable {
   int index;
   RummySchoolFragment2 rummySchoolFragment2;

   RummySchoolFragment2$46(RummySchoolFragment2 fragment, int index) {
      this.rummySchoolFragment2 = fragment;
      this.index = index;
   }

   @Override
   public void run() {
      try {
         RummySchoolFragment2 fragment = this.rummySchoolFragment2;
         // Indexed views are keyed by the index's decimal string, e.g. 3 looks up "3".
         fragment.highlightView((View) RummySchoolFragment2.getIndexedViews(fragment).get("" + this.index));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
