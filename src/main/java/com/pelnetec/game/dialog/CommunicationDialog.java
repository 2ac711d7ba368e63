/*
 * Builds a titleless dialog with a centred title, a centred text and an OK button that dismisses
 * it, stacked vertically, and fills the texts from the communication-centre model given at
 * construction. Later, onChallengeActivated replaces the text with a fixed confirmation and leaves
 * the title as it was. As a GameImmersiveDialog, it joins its table's game-switch stack while
 * shown and leaves it on dismiss.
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
import com.pelnetec.rummylobby.gamepass.ChallengeActivationModel;
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel;

/**
 * The communication centre opened from a game table (its icon or a banner): the entry's texts, and
 * the challenge state once the lobby server confirms an activation (activateChallengeCCResponse#).
 */
public class CommunicationDialog extends GameImmersiveDialog {
    private final TextView titleView;
    private final TextView textView;

    public CommunicationDialog(Context context, Table table, CommunicationCenterPopUpModel model) {
        super(context, table, PopUpElementType.PopUps);
        // The feature request comes before setContentView, because Android accepts window features
        // only before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        content.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button close = new Button(context);
        close.setText("OK");
        close.setOnClickListener(v -> dismiss());
        content.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        // With a null model both views stay empty. A null title or primary text becomes an empty
        // string instead of reaching setText.
        if (model != null) {
            titleView.setText(model.getTitle() == null ? "" : model.getTitle());
            textView.setText(model.getPrimaryText() == null ? "" : model.getPrimaryText());
        }
    }

    /** The lobby server activated the challenge chosen here. */
    public void onChallengeActivated(ChallengeActivationModel model) {
        // Overwrites whatever primary text the model supplied. Any call after construction works,
        // because the views are final fields built in the constructor.
        textView.setText("Challenge activated");
    }
}
