package com.pelnetec.game.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnetec.R;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.game.domain.Table;
import com.pelnetec.lobby.domain.Player;

/**
 * The table screen used for cash and practice tables: the card piles (joker, closed deck, open
 * card, show slot) with their hint labels. On a show-practice table the hints point at the piles while
 * the player is to pick.
 */
public class MultiGameViewFragment extends BaseGameFragment {
    /** The stack drawn beside the open card: the discarded cards under it. */
    protected View phantomCards;
    /** The missed-turn notice, kept above the hints when there is one. */
    protected RelativeLayout turnMissedToastRL;
    /** The player's balance for this table: cash, or practice chips at a practice table. */
    protected double lobbyAmount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle state) {
        View root = super.onCreateView(inflater, parent, state);
        phantomCards = root.findViewById(R.id.phantomCards);
        showCardAnimation = root.findViewById(R.id.showCardAnimation);
        showCardHintTextView = root.findViewById(R.id.hint_show);
        return root;
    }

    @Override
    public void setupTable(Table table) {
        super.setupTable(table);
        if (getView() == null || !table.isShowPractice()) return;
        // the practice table points at the piles while the player is to pick
        if (isMyTurn() && table.isGameStarted() && !table.isCardPickedByLoggedInUser()) {
            showDeckHints();
            highlightHints(table, null, "All");
        } else {
            hideDeckHints();
        }
    }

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
        Player player = container.getPlayer();
        String balance = table != null && !table.isRealMoney() ? player.getPlayPlayerBalance() : player.getPlayerBalance();
        lobbyAmount = balance == null || balance.isEmpty() ? 0 : Double.parseDouble(balance);
    }

    public void showAlertDialog(Table table, String message) {
        showAlertWithCode(40, message, table);
    }

    public void showAlertWithCode(int code, String message, Table table) {
        showAlert(code, message);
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
