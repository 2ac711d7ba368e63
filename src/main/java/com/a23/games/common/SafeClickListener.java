package com.a23.games.common;

import android.view.View;

/** Click listener that ignores double taps (through ClickHelper) and logs what the handler throws. */
public abstract class SafeClickListener implements View.OnClickListener {
    private final ClickHelper clickHelper;

    public SafeClickListener(ClickHelper clickHelper) {
        this.clickHelper = clickHelper;
    }

    public abstract void onSafeClick(View v) throws Exception;

    @Override
    public final void onClick(View v) {
        if (!clickHelper.isClickAllowed()) return;
        try {
            onSafeClick(v);
        } catch (Exception e) {
            AppLogger.getInstance().logException(v.getContext(), e);
        }
    }
}
