package com.a23.games.gstWallet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.a23.games.ActivityHolder;
import com.a23.games.R;

/** Helper of the GST wallet's screens: shows a server-pushed (RSTS) view in the add-cash success slot. */
public class GstWalletHelper {

    /**
     * Puts the view in the current screen's lp_add_cash_success_view slot (a null view empties and
     * hides it); a screen without that slot is left alone.
     */
    public void showRstsView(View rstsView) {
        Activity activity = ActivityHolder.currentActivity;
        ViewGroup slot = activity == null ? null : activity.findViewById(R.id.lp_add_cash_success_view);
        if (slot == null) return;
        slot.removeAllViews();
        if (rstsView != null) slot.addView(rstsView);
        slot.setVisibility(rstsView == null ? View.GONE : View.VISIBLE);
    }
}
