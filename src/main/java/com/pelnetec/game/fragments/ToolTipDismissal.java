package com.pelnetec.game.fragments;

import com.pelnetec.game.components.SimpleTooltip;

class ToolTipDismissal implements Runnable {
   SimpleTooltip toolTip;
   BaseGameFragment baseGameFragment;

   ToolTipDismissal(BaseGameFragment fragment, SimpleTooltip toolTip) {
      this.baseGameFragment = fragment;
      this.toolTip = toolTip;
   }

   @Override
   public void run() {
      // Does nothing when the tooltip is already gone. Otherwise it is dismissed first, and then
      // taken off the player's list of shown tooltips.
      if(this.toolTip.isShowing()) {
         this.toolTip.dismiss();
         BaseGameFragment.getContainer(this.baseGameFragment).getPlayer().getSimpleTooltipArrayList().remove(this.toolTip);
      }

   }
}
