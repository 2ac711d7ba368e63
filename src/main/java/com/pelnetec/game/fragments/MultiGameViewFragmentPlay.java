/*
 * Runs a game table in practice-play mode: each table it receives is flagged as show practice,
 * alerts go through GameAlertDialogPlay, and the lobby amount comes from the player's play
 * balance. Its main work is placing four hint labels, for the joker, closed deck, open deck and
 * show card, over their cards. highlightHints maps a view, or the "All" request, to hint types 1
 * to 4. showHint turns a type into a label, a card and a source name, and positionHint sizes the
 * label at once and then moves it in a posted task. Deck hint visibility is switched separately by
 * showDeckHints and hideDeckHints.
 */
package com.pelnetec.game.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.game.components.PlayCard;
import com.pelnetec.game.dialog.play.GameAlertDialogPlay;
import com.pelnetec.game.domain.Table;
import com.pelnetec.lobby.uiutils.DisplayUtils;

public class MultiGameViewFragmentPlay extends MultiGameViewFragment {

    /** Its table is a show-practice table, opened from where its activity says ("showPracticeFrom"). */
    @Override
    public void setTable(Table table) {
        // Both flags are set before super.setTable runs, so the table already carries them when
        // the base fragment takes it.
        table.setShowPractice(true);
        // With no attached activity the click location is simply left unset.
        if (getActivity() != null) table.setShowPracticeClickLocation(getActivity().getIntent().getStringExtra("showPracticeFrom"));
        super.setTable(table);
    }

    @Override
    public void hideDeckHints() {
        // A failure here, such as a hint view still being null, is printed and ignored.
        try {
            closedDeckHintTextView.setVisibility(View.GONE);
            openDeckHintTextView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the hint for the given view, or all hints when the view is null and the type is "All".
     *
     * @param table
     */
    @Override
    public void highlightHints(Table table, View view, String type) {
        // 0 stands for "no matching card"; only 1 to 4 reach showHint.
        int hintType = 0;
        // type is only read when view is null, so it must be non-null in that case; a non-null
        // view is matched by identity against the four card fields.
        if (view == null && type.equalsIgnoreCase("All")) {
            showHint(table, 1);
            showHint(table, 2);
            showHint(table, 3);
            showHint(table, 4);
        } else {
            if (view == jokerCard) {
                hintType = 1;
            } else if (view == deckCard) {
                hintType = 2;
            } else if (view == openCard) {
                hintType = 3;
            } else if (view == showCardAnimation) {
                hintType = 4;
            }

            // A view that is none of the four cards shows no hint at all.
            if (hintType != 0) {
                showHint(table, hintType);
            }
        }
    }

    @Override
    public void redirectToGame(Table table, int tableId, GameConstants.Redirection redirection) {
        // The redirection argument is ignored; this fragment always navigates with
        // Redirection.Game.
        navigateTo(table, tableId, GameConstants.Redirection.Game);
    }

    @Override
    public void showAlertDialog(Table table, String messge) {
        // Passes the fixed code 40, whereas showAlertWithCode passes the caller's code through.
        new GameAlertDialogPlay(getContext(), table, 40, messge).show();

    }

    /**
     * This method shows the hints:
     * 1)Joker
     * 2)ClosedDeck
     * 3)Open Deck
     * 4)Show
     *
     * @param table
     * @param hintType
     */
    public void showHint(Table table, int hintType) {
        String source = "";
        TextView hintTextView = null;
        PlayCard animatingCard = null;

        // hintType must be 1 to 4. Any other value leaves both the label and card null, and
        // positionHint then logs "Card Null" and fails on the null label.
        if (hintType == 1) {
            hintTextView = jokerHintTextView;
            animatingCard = jokerCard;
            source = "Joker";
        } else if (hintType == 2) {
            hintTextView = closedDeckHintTextView;
            source = "Closed";
            animatingCard = deckCard;
        } else if (hintType == 3) {
            hintTextView = openDeckHintTextView;
            source = "Open";
            animatingCard = openCard;
        } else if (hintType == 4) {
            hintTextView = showCardHintTextView;
            source = "Show";
            animatingCard = showCardAnimation;
        }

        // The label, the card and the source name must belong to the same hint, because
        // positionHint chooses its layout rules by source.
        positionHint(hintTextView, animatingCard, source, table);
    }

    /**
     * This method positions a hint TextView on its card.
     *
     * @param inTextView  : The texview which has to be positioned
     * @param inPlayCard  : The card on which the textview has to be positioned
     * @param source      : The source whether it is Open, Closed, Joker or Show
     * @param inTable     : the corresponding table
     */
    public void positionHint(final TextView inTextView, final PlayCard inPlayCard, final String source, final Table inTable) {
        DisplayUtils.getInstance().logDebug(TAG, "Play Card Hint - " + source + " - Attempting Update");
        // Only a non-null, visible card gets a label; otherwise the label is made INVISIBLE, which
        // keeps its layout space.
        if (inPlayCard != null && inPlayCard.getVisibility() == View.VISIBLE) {
            // Open and Closed labels are never made visible here; their visibility comes from
            // showDeckHints and hideDeckHints.
            if (source.equalsIgnoreCase("Open") || source.equalsIgnoreCase("Closed")) {
                GameActivity gameActivity = ((ApplicationContainer) ApplicationContext.getInstance().getContainer()).getGameActivityForTable(inTable);
                // Only the closed deck is sized before posting. The open deck label depends on
                // window positions, so it is sized inside the posted task.
                if ("Closed".equalsIgnoreCase(source) && gameActivity.getGameFragment(table).deckCard != null) {
                    RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) inTextView.getLayoutParams();
                    PlayCard deckCard = gameActivity.getGameFragment(table).deckCard;
                    // For a card 100 wide (measured 100) with calculated height 140: int(6.84) is
                    // 6, so the width is 100 - 3 = 97 and the height is 140 * 18 / 100 = 25.
                    int gapBelowText = inPlayCard.getCalculatedHeight() * 18 / 100;

                    int width = (int) (inPlayCard.getMeasuredWidth() * 0.0684);
                    rp.width = inPlayCard.getWidth() - (width / 2);
                    rp.height = gapBelowText;
                    inTextView.setLayoutParams(rp);
                }
            } else if (source.equalsIgnoreCase("JOKER")) {
                GameActivity gameActivity = ((ApplicationContainer) ApplicationContext.getInstance().getContainer()).getGameActivityForTable(inTable);
                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) inTextView.getLayoutParams();
                if (gameActivity.getGameFragment(table).deckCard != null) {
                    // The joker label is taller than the deck labels (24% instead of 18%), so the
                    // same 140 high card gives a height of 33.
                    int gapBelowText = inPlayCard.getCalculatedHeight() * 24 / 100;
                    int width = (int) (inPlayCard.getMeasuredWidth() * 0.0684);
                    rp.width = inPlayCard.getWidth() - (width / 2);
                    rp.height = gapBelowText;
                    inTextView.setLayoutParams(rp);
                    inTextView.setVisibility(View.VISIBLE);
                    inTextView.setBackgroundResource(R.drawable.joker_rounded_corners);
                }
            } else {
                inTextView.setVisibility(View.VISIBLE);
            }

            // Queued on the label so it runs after pending layout, when getWidth and getHeight
            // reflect the LayoutParams just set.
            inTextView.post(new Runnable() {
                @Override
                public void run() {
                    try {

                        if (source.equalsIgnoreCase("JOKER")) {
                            // The label is rotated about its centre, so both its unrotated width
                            // and height enter the X offset below.
                            inTextView.setRotation(-90);
                            // joker is half of the absolute difference between card height and
                            // width; a 100 by 140 card gives 20.
                            int joker = inPlayCard.getHeight() - inPlayCard.getWidth();
                            if (joker < 0) {
                                joker *= -1;
                            }
                            joker = joker / 2;
                            inTextView.setX(inPlayCard.getX() - (inTextView.getWidth() / 2) - (inTextView.getHeight() / 2) - joker + 7);
                            inTextView.setY(inPlayCard.getY() + (inPlayCard.getHeight() / 2) - (inTextView.getHeight() / 2));

                        } else if (source.equalsIgnoreCase("Show")) {
                            ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
                            GameActivity gameActivity1 = container.getGameActivityForTable(inTable);
                            if (gameActivity1 != null && gameActivity1.getGameFragment(inTable) != null) {
                                int[] showCardLocation = container.getGameActivityForTable(inTable).getGameFragment(inTable).getShowCardLocation(true);
                                DisplayUtils.getInstance().logDebug(TAG, "Location - PC: " + showCardLocation[0] + ", " + showCardLocation[1]);
                                // The label is centred on the card's width at the show card
                                // location and sits just above it. Location (300, 500), card width
                                // 100, label 80 by 30 gives X = 300 + 50 - 40 = 310 and Y = 470.
                                inTextView.setX((float) showCardLocation[0] + inPlayCard.getWidth() / 2 - inTextView.getWidth() / 2);
                                inTextView.setY(showCardLocation[1] - inTextView.getHeight());
                                DisplayUtils.getInstance().logDebug(TAG, "Play Card Hint - " + source + " - Success");
                            } else if (gameActivity1 == null) {
                                DisplayUtils.getInstance().logDebug(TAG, "Play Card Hint - " + source + " - Fail - Activity Null");
                            } else {
                                DisplayUtils.getInstance().logDebug(TAG, "Play Card Hint - " + source + " - Fail - Fragment Null");
                            }
                        } else {
                            if (source.equalsIgnoreCase("Open")) {
                                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) inTextView.getLayoutParams();
                                // When the open pile is empty and the discard overlap view is
                                // showing, the label takes that view's width and X. Otherwise it
                                // stretches from the card toward the right edge of phantomCards.
                                if (inPlayCard.getSource() != null && inPlayCard.getSource().equalsIgnoreCase("empty") && discardedOverlapView.getVisibility() == View.VISIBLE) {
                                    rp.width = discardedOverlapView.getMeasuredWidth();
                                } else {
                                    int[] phantomCardsLocation = new int[2];
                                    phantomCards.getLocationInWindow(phantomCardsLocation);
                                    int phantomCardsX = phantomCardsLocation[0] + phantomCards.getMeasuredWidth();

                                    int[] playCards = new int[2];
                                    inPlayCard.getLocationInWindow(playCards);
                                    int playCardsX = playCards[0];

                                    int width = (int) (inPlayCard.getMeasuredWidth() * 0.0684);
                                    int phantomWidth = (int) (phantomCards.getMeasuredWidth() * 0.1f);

                                    // With phantomCards at window x 400 and 200 wide, the card at
                                    // window x 300 and 100 wide: 600 - 300 - 3 - 10 = 287.
                                    rp.width = (phantomCardsX - playCardsX) - (width / 2) - (phantomWidth / 2);
                                }
                                int gapBelowText = inPlayCard.getCalculatedHeight() * 18 / 100;
                                rp.height = gapBelowText;
                                inTextView.setLayoutParams(rp);
                                if (inPlayCard.getSource() != null && inPlayCard.getSource().equalsIgnoreCase("empty") && discardedOverlapView.getVisibility() == View.VISIBLE) {
                                    inTextView.setX(discardedOverlapView.getX());
                                } else {
                                    int width = (int) (inPlayCard.getMeasuredWidth() * 0.0684);
                                    inTextView.setX((inPlayCard.getX()) + ((width) / 2f));
                                }
                            } else {
                                inTextView.setX((inPlayCard.getX() + inPlayCard.getWidth() / 2) - (inTextView.getWidth() / 2));
                            }

                            // Places the label's bottom edge on the card's calculated bottom. This
                            // applies to Open, Closed and any other source that is neither Joker
                            // nor Show.
                            inTextView.setY(inPlayCard.getY() + (inPlayCard.getCalculatedHeight() * 1.0f) - inTextView.getMeasuredHeight());
                            inTextView.setBackgroundResource(R.drawable.open_rounded_corners);
                            inTextView.setTextColor(getResources().getColor(R.color.grey_3D3D3D));
                            // The label is raised first, and then the missed-turn toast and a
                            // visible top overlay are raised after it, so those two still cover
                            // the label.
                            inTextView.bringToFront();

                            if (turnMissedToastRL != null)
                                turnMissedToastRL.bringToFront();
                            if (getTopOverlayView() != null && getTopOverlayView().getVisibility() == View.VISIBLE)
                                getTopOverlayView().bringToFront();

                            inTextView.setLongClickable(false);
                            inTextView.setClickable(false);
                            DisplayUtils.getInstance().logDebug(TAG, "Play Card Hint - " + source + " - Success");
                            // Only this path notifies the game fragment through onHintShown; the
                            // Joker and Show branches never do.
                            try {
                                GameActivity gameActivity1 = ((ApplicationContainer) ApplicationContext.getInstance().getContainer()).getGameActivityForTable(inTable);
                                if (gameActivity1 != null && gameActivity1.getGameFragment(inTable) != null) {
                                    gameActivity1.getGameFragment(inTable).onHintShown();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            if (inPlayCard == null) {
                DisplayUtils.getInstance().logDebug(TAG, "Play Card Hint - " + source + " - Fail - Card Null");
            } else {
                DisplayUtils.getInstance().logDebug(TAG, "Play Card Hint - " + source + " - Fail - Card Not Visible");
            }
            inTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showDeckHints() {
        try {
            // Makes both deck hints visible without positioning them; their placement comes from
            // positionHint.
            closedDeckHintTextView.setVisibility(View.VISIBLE);
            openDeckHintTextView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshTable(Table table) {
        // A refresh here is a full reload of the table.
        reloadTable(table);
    }

    @Override
    public void updateLobbyAmount() {
        // Parses the player's practice chips as the lobby amount. A non-numeric value throws
        // NumberFormatException out of this method.
        lobbyAmount = Double.parseDouble(((ApplicationContainer) ApplicationContext.getInstance().getContainer()).getPlayer().getPlayPlayerBalance());
    }

    @Override
    public void showAlertWithCode(int code, String message, Table table) {
        // The caller's code is passed straight to the dialog.
        new GameAlertDialogPlay(getContext(), table, code, message).show();
    }
}
