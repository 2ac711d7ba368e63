/*
 * A clickable text span that, when tapped, passes the fixed code 700 to its fragment's
 * handleLinkClick.
 */
package com.pelnetec.game.fragments;

import android.text.style.ClickableSpan;
import android.view.View;

class SitOutLinkSpan extends ClickableSpan {
   BaseGameFragment baseGameFragment;

   SitOutLinkSpan(BaseGameFragment fragment) {
      this.baseGameFragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.baseGameFragment.handleLinkClick(700);
   }
}
