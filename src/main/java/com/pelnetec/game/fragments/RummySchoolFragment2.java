package com.pelnetec.game.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.game.components.SimpleTooltip;

import java.util.HashMap;

/**
 * The Rummy School practice table: a guided tour that points at the joker, covers the open card and
 * shows the open-deck and closed-deck tooltips in turn. Its runnables are RummySchoolFragment2$N.
 */
public class RummySchoolFragment2 extends MultiGameViewFragment {

    SimpleTooltip toolTip;
    private final Handler tourHandler = new Handler(Looper.getMainLooper());
    private final HashMap<String, View> indexedViews = new HashMap<>();
    private ImageView jokerPointerView;
    private View openCardOverlayView;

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
        super.onViewCreated(view, savedInstanceState);
        container().setRummySchoolFragment2(this);
        jokerPointerView = new ImageView(view.getContext());
        openCardOverlayView = new View(view.getContext());
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(openCardOverlayView, new FrameLayout.LayoutParams(0, 0));
            ((ViewGroup) view).addView(jokerPointerView, new FrameLayout.LayoutParams(0, 0));
        }
        view.post(this::startTour);
    }

    /** Starts the tour once the table has been laid out. */
    public void startTour() {
        if (openCard != null) tourHandler.post(new RummySchoolFragment2$9(this));
        if (jokerCard != null) tourHandler.post(new RummySchoolFragment2$22(this));
        if (openCard != null && deckCard != null) tourHandler.post(new RummySchoolFragment2$31(this));
    }

    /** Points the player at the closed deck again. */
    public void showDrawHint() {
        if (deckCard != null) tourHandler.post(new RummySchoolFragment2$32(this));
    }

    /** Registers a view that a tour step highlights by its index. */
    public void addIndexedView(int index, View view) {
        indexedViews.put("" + index, view);
    }

    public void highlightStep(int index) {
        tourHandler.post(new RummySchoolFragment2$46(this, index));
    }

    public void highlightView(View view) {
        for (View v : indexedViews.values()) v.setSelected(false);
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
