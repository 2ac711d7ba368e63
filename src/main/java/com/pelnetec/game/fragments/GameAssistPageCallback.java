/*
 * When the pager settles on a page, moves the indicator to that position and shows the fragment's
 * gameAssistContentList entry at the same index. The list therefore needs an entry for every page,
 * or get throws.
 */
package com.pelnetec.game.fragments;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pelnetec.game.uiutils.PageIndicatorView;

class GameAssistPageCallback extends ViewPager2.OnPageChangeCallback {
   PageIndicatorView pageIndicatorView;
   TextView gameAssistContentTv;
   BaseGameFragment baseGameFragment;

   GameAssistPageCallback(BaseGameFragment fragment, PageIndicatorView pageIndicatorView, TextView gameAssistContentTv) {
      this.baseGameFragment = fragment;
      this.pageIndicatorView = pageIndicatorView;
      this.gameAssistContentTv = gameAssistContentTv;
   }

   @Override
   public void onPageSelected(int position) {
      this.pageIndicatorView.setCurrentPosition(position);
      this.gameAssistContentTv.setText(this.baseGameFragment.gameAssistContentList.get(position));
   }
}
