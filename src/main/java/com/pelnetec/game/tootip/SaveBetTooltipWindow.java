package com.pelnetec.game.tootip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnetec.game.domain.Table;
import com.pelnetec.game.popupwindows.BaseGamePopupWindow;

/** Tooltip over the result's split / save-bet button; the table keeps it while it is up. */
public class SaveBetTooltipWindow extends BaseGamePopupWindow {
    private final Table table;

    public SaveBetTooltipWindow(Context context, Table table, String message) {
        super(context, table, true);
        this.table = table;
        TextView text = new TextView(context);
        text.setText(message);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows the tooltip above the anchor and registers it with the table. */
    public void show(View anchor) {
        table.setSaveBetTooltipWindow(this);
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showAsDropDown(anchor, 0, -(anchor.getHeight() + getContentView().getMeasuredHeight()));
    }

    @Override
    public void onDismiss() {
        if (table.getSaveBetTooltipWindow() == this) table.setSaveBetTooltipWindow(null);
        table.getFloatingPopups().remove(this);
    }
}
