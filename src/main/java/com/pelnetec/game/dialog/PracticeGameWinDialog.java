/*
 * Shows a titleless popup with a fixed congratulation header, the won amount and an OK button that
 * dismisses it. updateWinningAmount can replace the amount text later while the dialog is open.
 */
package com.pelnetec.game.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnetec.game.domain.Table;
import com.pelnetec.game.uiutils.PopUpElementType;

/** Win popup of a practice (non-real-money) table, showing the amount won. */
public class PracticeGameWinDialog extends GameImmersiveDialog {
    private final TextView amountView;

    public PracticeGameWinDialog(Context context, Table table, String winningAmount) {
        super(context, table, PopUpElementType.PopUps);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView header = new TextView(context);
        header.setText("Congratulations");
        header.setGravity(Gravity.CENTER);
        content.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        amountView = new TextView(context);
        amountView.setGravity(Gravity.CENTER);
        content.addView(amountView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button ok = new Button(context);
        ok.setText("OK");
        ok.setOnClickListener(v -> dismiss());
        content.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        // Called after the layout exists, because updateWinningAmount writes into amountView.
        updateWinningAmount(winningAmount);
    }

    public void updateWinningAmount(String winningAmount) {
        // The amount is appended as given, so "250" shows "You won 250". No formatting or currency
        // is added, and null shows as "You won null".
        amountView.setText("You won " + winningAmount);
    }
}
