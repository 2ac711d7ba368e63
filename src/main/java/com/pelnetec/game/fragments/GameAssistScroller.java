/*
 * Moves the game assist pager forward one page, wrapping from the last page to the first, and then
 * reposts itself on the fragment's UI handler for another run 10 seconds later. It keeps cycling
 * until it is removed from that handler or a run fails.
 */
package com.pelnetec.game.fragments;

class GameAssistScroller implements Runnable {
   BaseGameFragment baseGameFragment;

   GameAssistScroller(BaseGameFragment fragment) {
      this.baseGameFragment = fragment;
   }

   @Override
   public void run() {
      try {
         // With 3 pages and current item 2, 2 < 3 - 1 is false, so the else branch goes back to
         // page 0.
         if(BaseGameFragment.getGameAssistViewPager(this.baseGameFragment) != null && BaseGameFragment.getGameAssistViewPager(this.baseGameFragment).getCurrentItem() < BaseGameFragment.getGameAssistViewPager(this.baseGameFragment).getAdapter().getItemCount() - 1) {
            BaseGameFragment.getGameAssistViewPager(this.baseGameFragment).setCurrentItem(BaseGameFragment.getGameAssistViewPager(this.baseGameFragment).getCurrentItem() + 1);
         } else {
            BaseGameFragment.getGameAssistViewPager(this.baseGameFragment).setCurrentItem(0);
         }

         // If the pager is null the else branch throws before this line, so the catch skips the
         // repost and the cycle stops.
         BaseGameFragment.getUiHandler(this.baseGameFragment).postDelayed(this, 10000L);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
