/*
 * Runs the guided tour of a Rummy School lesson table on top of the practice table. setupTable
 * starts the tour once per fragment after the deal, then shows a draw hint on each of the player's
 * later turns. Every tour step is a Runnable posted to one main-thread handler, so the steps run
 * in the order they are posted, and onDestroyView can cancel all pending ones at once. The nested
 * steps reach the fragment's private views through the static accessors. The one toolTip field
 * holds whichever tooltip is showing, so each step dismisses the previous tooltip before showing
 * its own.
 */
package com.pelnetec.game.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.common.AppConstants;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.StringManager;
import com.pelnetec.game.components.SimpleTooltip;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.tootip.TourToolTips;

import java.util.HashMap;

/**
 * The Rummy School lesson table (Learn Rummy, Rummy Basics): a practice table with a guided tour. When
 * the cards are dealt a pointer marks the joker, an overlay covers the open card until the first pick,
 * and the open-deck and closed-deck tooltips follow in turn, the step's pile highlighted (steps
 * numbered as the practice hints: 1 joker, 2 closed deck, 3 open deck); the closed deck can be tapped
 * only once its tooltip shows. On the player's later turns the closed deck is pointed at again. Its runnables are
 * the nested step classes below.
 */
public class RummySchoolFragment2 extends MultiGameViewFragmentPlay {

    /**
     * The tooltip now showing, if any; each tooltip step replaces it, and setupTable reads it so a
     * draw hint never covers a showing tooltip.
     */
    SimpleTooltip toolTip;
    /**
     * Bound to the main looper so steps can touch views; delayed steps posted here are dropped by
     * onDestroyView.
     */
    private final Handler tourHandler = new Handler(Looper.getMainLooper());
    /**
     * Piles keyed by the step index as a string ("1" joker, "2" closed deck, "3" open card); an
     * index with no entry clears every highlight.
     */
    private final HashMap<String, View> indexedViews = new HashMap<>();
    private ImageView jokerPointerView;
    private View openCardOverlayView;
    /**
     * Set on the first dealt table, so the tour runs at most once for this fragment instance.
     */
    private boolean tourStarted;
    /** The game id and turn owner the draw hint last showed for, so it shows once a turn. */
    private String drawHintTurn;

    /**
     * Static accessors let the static nested step classes reach private fields of the fragment
     * they hold.
     */
    public static ImageView getJokerPointerView(RummySchoolFragment2 fragment) {
        return fragment.jokerPointerView;
    }

    public static View getOpenCardOverlayView(RummySchoolFragment2 fragment) {
        return fragment.openCardOverlayView;
    }

    public static Handler getTourHandler(RummySchoolFragment2 fragment) {
        return fragment.tourHandler;
    }

    public static HashMap<String, View> getIndexedViews(RummySchoolFragment2 fragment) {
        return fragment.indexedViews;
    }

    private ApplicationContainer container() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registers before the pointer and overlay are built; onDestroyView unregisters only if
        // this instance is still the registered one.
        container().setRummySchoolFragment2(this);
        jokerPointerView = new ImageView(view.getContext());
        jokerPointerView.setImageResource(R.drawable.tour_pointer);
        // Starts hidden at zero size; JokerPointerPlacement sizes and positions it when the tour
        // starts.
        jokerPointerView.setVisibility(View.GONE);
        ((ViewGroup) view).addView(jokerPointerView, new FrameLayout.LayoutParams(0, 0));
        // the overlay sits beside the open card, which the tour positions it over
        openCardOverlayView = new View(view.getContext());
        openCardOverlayView.setBackgroundResource(R.color.tour_overlay);
        // Clickable, so the overlay takes taps meant for the open card while it covers it.
        openCardOverlayView.setClickable(true);
        openCardOverlayView.setVisibility(View.GONE);
        ((ViewGroup) openCard.getParent()).addView(openCardOverlayView, new RelativeLayout.LayoutParams(0, 0));
        // jokerCard, deckCard and openCard are read here before super.onViewCreated, so they must
        // already be set by view creation.
        addIndexedView(1, jokerCard);
        addIndexedView(2, deckCard);
        addIndexedView(3, openCard);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupTable(Table table) {
        super.setupTable(table);
        // Before the deal or before the joker is known there is nothing to point at, so nothing
        // happens.
        if (getView() == null || !table.isGameStarted() || table.getJokerCardSource() == null) return;
        if (!tourStarted) {
            tourStarted = true;
            // Posted on the view so the tour measures piles after this layout pass.
            getView().post(this::startTour);
        } else if (isMyTurn() && !table.isCardPickedByLoggedInUser()) {
            // One key per turn, e.g. game "G1" with active player "p2" gives "G1:p2"; a repeat
            // update in the same turn finds the same key and shows no second hint.
            String turn = table.getGameID() + ":" + table.getActivePlayer();
            if (!turn.equals(drawHintTurn) && (toolTip == null || !toolTip.isShowing())) {
                drawHintTurn = turn;
                showDrawHint();
            }
        } else if (!isMyTurn()) {
            // another player's turn: the player's next turn shows the draw hint again
            drawHintTurn = null;
        }
        // Runs on every update after the pick; highlightStep(0) finds no view under "0", so every
        // pile loses its highlight.
        if (table.isCardPickedByLoggedInUser()) {
            // the lesson's first pick is made: the open card is free again
            openCardOverlayView.setVisibility(View.GONE);
            highlightStep(0);
        }
    }

    /** Starts the tour once the dealt table has been laid out: the deck waits for its tooltip. */
    public void startTour() {
        // Needs the dealt table and the deck; without them no part of the tour is started.
        if (deckCard == null || table == null) return;
        // The deck stays untappable until ClosedDeckTooltipStep or DrawHintStep makes it clickable
        // again.
        deckCard.setClickable(false);
        // Marks the tour's own turn as hinted, so setupTable does not add a draw hint during it.
        drawHintTurn = table.getGameID() + ":" + table.getActivePlayer();
        jokerPointerView.setVisibility(View.VISIBLE);
        openCardOverlayView.setVisibility(View.VISIBLE);
        // Overlay and pointer placement run first, then the open-deck tooltip, because the handler
        // keeps post order.
        tourHandler.post(new OpenCardOverlayPlacement(this));
        tourHandler.post(new JokerPointerPlacement(this));
        tourHandler.post(new OpenDeckTooltipStep(this));
        highlightStep(3);
        // the closed-deck step follows the open-deck one (ClosedDeckTooltipStep, 4 s later)
        tourHandler.postDelayed(() -> {
            jokerPointerView.setVisibility(View.GONE);
            highlightStep(2);
        }, 4000L);
    }

    /** Points the player at the closed deck again. */
    public void showDrawHint() {
        // The step reads deckCard and table when it runs; highlightStep still queues the deck
        // highlight either way.
        if (deckCard != null) tourHandler.post(new DrawHintStep(this));
        highlightStep(2);
    }

    /** Registers a view that a tour step highlights by its index. */
    public void addIndexedView(int index, View view) {
        indexedViews.put("" + index, view);
    }

    /** Highlights the pile of a step (none for an index without one). */
    public void highlightStep(int index) {
        // Queued rather than run at once, so a highlight comes after the steps already posted.
        tourHandler.post(new StepHighlight(this, index));
    }

    public void highlightView(View view) {
        // Clears all registered piles first, so at most one pile is highlighted; a null view
        // leaves none.
        for (View v : indexedViews.values()) if (v != null) v.setSelected(false);
        if (view != null) view.setSelected(true);
    }

    @Override
    public void onDestroyView() {
        // Drops the pending steps, including the delayed closed-deck step, so none of them runs on
        // a destroyed view.
        tourHandler.removeCallbacksAndMessages(null);
        if (toolTip != null && toolTip.isShowing()) toolTip.dismiss();
        if (container().getRummySchoolFragment2() == this) container().setRummySchoolFragment2(null);
        super.onDestroyView();
    }

    static class OpenCardOverlayPlacement implements Runnable {
       RummySchoolFragment2 rummySchoolFragment2;

       OpenCardOverlayPlacement(RummySchoolFragment2 fragment) {
          this.rummySchoolFragment2 = fragment;
       }

       @Override
       public void run() {
          try {
             // Matches the overlay to the open card's calculated height and its width and
             // position, so it covers that card exactly.
             RummySchoolFragment2.getOpenCardOverlayView(this.rummySchoolFragment2).getLayoutParams().height = this.rummySchoolFragment2.openCard.getCalculatedHeight();
             RummySchoolFragment2.getOpenCardOverlayView(this.rummySchoolFragment2).getLayoutParams().width = this.rummySchoolFragment2.openCard.getWidth();
             RummySchoolFragment2.getOpenCardOverlayView(this.rummySchoolFragment2).setX(this.rummySchoolFragment2.openCard.getX());
             RummySchoolFragment2.getOpenCardOverlayView(this.rummySchoolFragment2).setY(this.rummySchoolFragment2.openCard.getY());
          } catch (Exception e) {
             e.printStackTrace();
          }

       }
    }

    static class JokerPointerPlacement implements Runnable {
       RummySchoolFragment2 rummySchoolFragment2;

       JokerPointerPlacement(RummySchoolFragment2 fragment) {
          this.rummySchoolFragment2 = fragment;
       }

       @Override
       public void run() {
          try {
             // Square pointer: both sides use the same dimension resource.
             RummySchoolFragment2.getJokerPointerView(this.rummySchoolFragment2).getLayoutParams().height = (int)this.rummySchoolFragment2.getResources().getDimension(R.dimen.donotDealNewCbHeigth);
             RummySchoolFragment2.getJokerPointerView(this.rummySchoolFragment2).getLayoutParams().width = (int)this.rummySchoolFragment2.getResources().getDimension(R.dimen.donotDealNewCbHeigth);
             int[] location = new int[2];
             this.rummySchoolFragment2.jokerCard.getLocationInWindow(location);
             // Window coordinates of the joker: a joker at (300, 500) sized 60×80 gives x = 300 −
             // 3 = 297 and y = 500 − 40 = 460, with integer division.
             RummySchoolFragment2.getJokerPointerView(this.rummySchoolFragment2).setX(location[0] - this.rummySchoolFragment2.jokerCard.getWidth() / 20);
             RummySchoolFragment2.getJokerPointerView(this.rummySchoolFragment2).setY(location[1] - this.rummySchoolFragment2.jokerCard.getHeight() / 2);
          } catch (Exception e) {
             e.printStackTrace();
          }

       }
    }

    static class OpenDeckTooltipStep implements Runnable {
       RummySchoolFragment2 rummySchoolFragment2;

       OpenDeckTooltipStep(RummySchoolFragment2 fragment) {
          this.rummySchoolFragment2 = fragment;
       }

       @Override
       public void run() {
          try {
             String message = StringManager.getInstance().getString("Game", "This is Open Deck, Discarded cards go here");
             // Stored in toolTip so the closed-deck step and onDestroyView can dismiss it.
             this.rummySchoolFragment2.toolTip = TourToolTips.getInstance().createTooltip(rummySchoolFragment2.getContext(), AppConstants.OPEN_TOOLTIP, this.rummySchoolFragment2.openCard, message, true, false, this.rummySchoolFragment2.table.getTempTableName());
             this.rummySchoolFragment2.toolTip.setOutsideTouchable(true);
             this.rummySchoolFragment2.toolTip.show();
             // Queued on the tour handler, so onDestroyView cancels it if the view is gone within
             // the 4 s.
             RummySchoolFragment2.getTourHandler(this.rummySchoolFragment2).postDelayed(new ClosedDeckTooltipStep(this), 4000L);
          } catch (Exception e) {
             e.printStackTrace();
          }

       }
    }

    static class ClosedDeckTooltipStep implements Runnable {
       /**
        * Reaches the fragment through the open-deck step that queued it.
        */
       final OpenDeckTooltipStep parent;

       public ClosedDeckTooltipStep(OpenDeckTooltipStep parent) {
          this.parent = parent;
       }

       @Override
       public void run() {
          try {
             // Closes the open-deck tooltip before anchoring the new one on the closed deck.
             if(parent.rummySchoolFragment2.toolTip != null) {
                this.parent.rummySchoolFragment2.toolTip.dismiss();
             }

             String message = StringManager.getInstance().getString("Game", "This is Close Deck, Tap here to draw a card");
             this.parent.rummySchoolFragment2.toolTip = TourToolTips.getInstance().createTooltip(this.parent.rummySchoolFragment2.getContext(), AppConstants.CLOSED_TOOLTIP, this.parent.rummySchoolFragment2.deckCard, message, true, false, this.parent.rummySchoolFragment2.table.getTempTableName());
             this.parent.rummySchoolFragment2.toolTip.setOutsideTouchable(true);
             this.parent.rummySchoolFragment2.toolTip.show();
             // Reopens the deck that startTour made unclickable, so the player can draw only once
             // this tooltip shows.
             this.parent.rummySchoolFragment2.deckCard.setClickable(true);
          } catch (Exception e) {
             e.printStackTrace();
          }

       }
    }

    static class DrawHintStep implements Runnable {
       RummySchoolFragment2 rummySchoolFragment2;

       DrawHintStep(RummySchoolFragment2 fragment) {
          this.rummySchoolFragment2 = fragment;
       }

       @Override
       public void run() {
          try {
             // Any earlier tooltip is closed first, so only one tooltip shows at a time.
             if(this.rummySchoolFragment2.toolTip != null) {
                this.rummySchoolFragment2.toolTip.dismiss();
             }

             String message = StringManager.getInstance().getString("Game", "Tap here to draw a card");
             this.rummySchoolFragment2.toolTip = TourToolTips.getInstance().createTooltip(rummySchoolFragment2.getContext(), AppConstants.CLOSED_TOOLTIP, this.rummySchoolFragment2.deckCard, message, true, false, this.rummySchoolFragment2.table.getTempTableName());
             this.rummySchoolFragment2.toolTip.setOutsideTouchable(true);
             this.rummySchoolFragment2.toolTip.show();
             // Makes the deck tappable again for this turn's draw.
             this.rummySchoolFragment2.deckCard.setClickable(true);
          } catch (Exception e) {
             e.printStackTrace();
          }

       }
    }

    static class StepHighlight implements Runnable {
       int index;
       RummySchoolFragment2 rummySchoolFragment2;

       StepHighlight(RummySchoolFragment2 fragment, int index) {
          this.rummySchoolFragment2 = fragment;
          this.index = index;
       }

       @Override
       public void run() {
          try {
             RummySchoolFragment2 fragment = this.rummySchoolFragment2;
             // The index is turned into the same string key addIndexedView used; a missing key
             // gives null, which clears all highlights.
             fragment.highlightView((View) RummySchoolFragment2.getIndexedViews(fragment).get("" + this.index));
          } catch (Exception e) {
             e.printStackTrace();
          }

       }
    }
}
