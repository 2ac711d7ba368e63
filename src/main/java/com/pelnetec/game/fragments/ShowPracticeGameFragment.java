/*
 * Launches the show-practice screen as a practice game or as a fastest-fingers round, and passes
 * the validator flag along in the intent. The fragment registers itself in the application
 * container on each resume and clears that entry on destroy. Its own view is only an empty text
 * view.
 */
package com.pelnetec.game.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.activity.ShowPracticeActivity;
import com.pelnetec.common.ApplicationContainer;

/**
 * Entry to the show-practice table: a practice game, or the fastest-fingers round; in validator
 * mode the player's show is checked step by step.
 */
public class ShowPracticeGameFragment extends Fragment {

    /**
     * Keys under which open puts the validator flag and the fastest-fingers flag into the intent.
     */
    public static final String EXTRA_VALIDATOR_MODE = "validatorMode";
    public static final String EXTRA_FASTEST_FINGERS = "fastestFingersFirst";
    private boolean validatorMode;

    private ApplicationContainer container() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle state) {
        return new TextView(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        container().setShowPracticeGameFragment(this);
    }

    @Override
    public void onDestroy() {
        // Clears the container entry only while it still points at this fragment, so a fragment
        // resumed later keeps its registration when this one is destroyed.
        if (container().getShowPracticeGameFragment() == this) container().setShowPracticeGameFragment(null);
        super.onDestroy();
    }

    public boolean isValidatorMode() {
        return validatorMode;
    }

    public void setValidatorMode(boolean validatorMode) {
        this.validatorMode = validatorMode;
    }

    public void startPracticeGame() {
        open(false);
    }

    public void startFastestFingersFirst() {
        open(true);
    }

    private void open(boolean fastestFingers) {
        // Not attached to a context: the request is dropped and nothing starts.
        if (getContext() == null) return;
        Intent intent = new Intent(getContext(), ShowPracticeActivity.class)
                .putExtra(EXTRA_VALIDATOR_MODE, validatorMode)
                .putExtra(EXTRA_FASTEST_FINGERS, fastestFingers);
        // The validator flag is read when this runs, so setValidatorMode must come before
        // startPracticeGame or startFastestFingersFirst to take effect.
        startActivity(intent);
    }
}
