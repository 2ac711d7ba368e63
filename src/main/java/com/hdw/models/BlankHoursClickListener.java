package com.hdw.models;

import android.view.View;

/**
 * Supplies the click action run when the player acknowledges a blank-hours restriction.
 */
public interface BlankHoursClickListener {
    View.OnClickListener getClickListener();
}
