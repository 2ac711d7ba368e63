/*
 * Lobby variant of GameSwitchViews that lays its switch list out vertically and changes only one
 * of the two views on animation. It also adds a dismiss callback when the background is tapped.
 */
package com.pelnetec.lobby.popupwindows;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelnetec.R;
import com.pelnetec.game.gameswitch.GameSwitchViews;
import com.pelnetec.lobby.uidialogs.ActiveTablePopUpWindow;

public class GameSwitchViewsLobby extends GameSwitchViews {

    private ActiveTablePopUpWindow.OnDismissListener onDismissListener;

    public GameSwitchViewsLobby(Context context, RelativeLayout parentView, String parentName, GameSwitchViews.GameSwitchViewsClick click) {
        super(context,parentView,parentName,click);
    }

    @Override
    public void setVerticalOrientation(LinearLayout linearLayout) {
        linearLayout.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Runs after the base click handling. A tap on the background also calls
        // onDismissListener, but only when it is non-null.
        if(view.getId() == R.id.game_switch_background) {
                if (onDismissListener != null)
                    onDismissListener.onDismiss();
        }
    }

    @Override
    public void setViewVisibility(View visibleView, View invisibleView, boolean clockWiseAnimation) {
        // visibleView is left untouched. When clockWiseAnimation is true invisibleView is shown;
        // when it is false the view is set to GONE and removed from the layout.
        invisibleView.setVisibility(clockWiseAnimation ? View.VISIBLE : View.GONE);
    }
}
