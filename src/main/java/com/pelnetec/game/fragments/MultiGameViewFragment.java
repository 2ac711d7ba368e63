package com.pelnetec.game.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import com.pelnetec.constants.GameConstants;
import com.pelnetec.game.domain.Table;

/**
 * The table screen used for cash and practice tables: the card piles (joker, closed deck, open
 * card, show slot) with their hint labels.
 */
public class MultiGameViewFragment extends BaseGameFragment {
    protected View phantomCards;
    protected RelativeLayout turnMissedToastRL;
    protected double lobbyAmount;

    public void showDeckHints() {
        highlightHints(table, null, "All");
    }

    public void hideDeckHints() {
        hide(jokerHintTextView);
        hide(closedDeckHintTextView);
        hide(openDeckHintTextView);
        hide(showCardHintTextView);
    }

    public void highlightHints(Table table, View view, String type) {
        if (view != null) view.setSelected(true);
    }

    public void refreshTable(Table table) {
        reloadTable(table);
    }

    public void reloadTable(Table table) {
        setupTable(table);
    }

    public void updateLobbyAmount() {
        lobbyAmount = 0;
    }

    public void showAlertDialog(Table table, String message) {
        showMessage(message);
    }

    public void showAlertWithCode(int code, String message, Table table) {
        showMessage(message);
    }

    public void redirectToGame(Table table, int tableId, GameConstants.Redirection redirection) {
        navigateTo(table, tableId, redirection);
    }

    public void navigateTo(Table table, int delay, GameConstants.Redirection redirection) {
        handleRedirection(table, delay, redirection);
    }

    private static void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }
}
