package com.pelnetec.game.fragments;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link span that forwards the fixed code 700 to the fragment's link handler.
 */
class BaseGameFragment$55 extends ClickableSpan {
   BaseGameFragment baseGameFragment;

   BaseGameFragment$55(BaseGameFragment fragment) {
      this.baseGameFragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.baseGameFragment.handleLinkClick(700);
   }
}
