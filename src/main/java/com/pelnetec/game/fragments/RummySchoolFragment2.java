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
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.components.SimpleTooltip;
import com.pelnetec.game.domain.Table;

import java.util.HashMap;

/**
 * The Rummy School lesson table (Learn Rummy, Rummy Basics): a practice table with a guided tour. When
 * the cards are dealt a pointer marks the joker, an overlay covers the open card until the first pick,
 * and the open-deck and closed-deck tooltips follow in turn, the step's pile highlighted (steps
 * numbered as the practice hints: 1 joker, 2 closed deck, 3 open deck); the closed deck can be tapped
 * only once its tooltip shows. On the player's later turns the closed deck is pointed at again. Its runnables are
 * RummySchoolFragment2$N.
 */
public class RummySchoolFragment2 extends MultiGameViewFragmentPlay {

    SimpleTooltip toolTip;
    private final Handler tourHandler = new Handler(Looper.getMainLooper());
    private final HashMap<String, View> indexedViews = new HashMap<>();
    private ImageView jokerPointerView;
    private View openCardOverlayView;
    private boolean tourStarted;
    /** The game id and turn owner the draw hint last showed for, so it shows once a turn. */
    private String drawHintTurn;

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
        container().setRummySchoolFragment2(this);
        jokerPointerView = new ImageView(view.getContext());
        jokerPointerView.setImageResource(R.drawable.tour_pointer);
        jokerPointerView.setVisibility(View.GONE);
        ((ViewGroup) view).addView(jokerPointerView, new FrameLayout.LayoutParams(0, 0));
        // the overlay sits beside the open card, which the tour positions it over
        openCardOverlayView = new View(view.getContext());
        openCardOverlayView.setBackgroundResource(R.color.tour_overlay);
        openCardOverlayView.setClickable(true);
        openCardOverlayView.setVisibility(View.GONE);
        ((ViewGroup) openCard.getParent()).addView(openCardOverlayView, new RelativeLayout.LayoutParams(0, 0));
        addIndexedView(1, jokerCard);
        addIndexedView(2, deckCard);
        addIndexedView(3, openCard);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupTable(Table table) {
        super.setupTable(table);
        if (getView() == null || !table.isGameStarted() || table.getJokerCardSource() == null) return;
        if (!tourStarted) {
            tourStarted = true;
            getView().post(this::startTour);
        } else if (isMyTurn() && !table.isCardPickedByLoggedInUser()) {
            String turn = table.getGameID() + ":" + table.getActivePlayer();
            if (!turn.equals(drawHintTurn) && (toolTip == null || !toolTip.isShowing())) {
                drawHintTurn = turn;
                showDrawHint();
            }
        } else if (!isMyTurn()) {
            // another player's turn: the player's next turn shows the draw hint again
            drawHintTurn = null;
        }
        if (table.isCardPickedByLoggedInUser()) {
            // the lesson's first pick is made: the open card is free again
            openCardOverlayView.setVisibility(View.GONE);
            highlightStep(0);
        }
    }

    /** Starts the tour once the dealt table has been laid out: the deck waits for its tooltip. */
    public void startTour() {
        if (deckCard == null || table == null) return;
        deckCard.setClickable(false);
        drawHintTurn = table.getGameID() + ":" + table.getActivePlayer();
        jokerPointerView.setVisibility(View.VISIBLE);
        openCardOverlayView.setVisibility(View.VISIBLE);
        tourHandler.post(new RummySchoolFragment2$9(this));
        tourHandler.post(new RummySchoolFragment2$22(this));
        tourHandler.post(new RummySchoolFragment2$31(this));
        highlightStep(3);
        // the closed-deck step follows the open-deck one ($31$1, 4 s later)
        tourHandler.postDelayed(() -> {
            jokerPointerView.setVisibility(View.GONE);
            highlightStep(2);
        }, 4000L);
    }

    /** Points the player at the closed deck again. */
    public void showDrawHint() {
        if (deckCard != null) tourHandler.post(new RummySchoolFragment2$32(this));
        highlightStep(2);
    }

    /** Registers a view that a tour step highlights by its index. */
    public void addIndexedView(int index, View view) {
        indexedViews.put("" + index, view);
    }

    /** Highlights the pile of a step (none for an index without one). */
    public void highlightStep(int index) {
        tourHandler.post(new RummySchoolFragment2$46(this, index));
    }

    public void highlightView(View view) {
        for (View v : indexedViews.values()) if (v != null) v.setSelected(false);
        if (view != null) view.setSelected(true);
    }

    @Override
    public void onDestroyView() {
        tourHandler.removeCallbacksAndMessages(null);
        if (toolTip != null && toolTip.isShowing()) toolTip.dismiss();
        if (container().getRummySchoolFragment2() == this) container().setRummySchoolFragment2(null);
        super.onDestroyView();
    }
}
