package com.pelnetec.game.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;

/** The Rummy School screen; it registers with the container while shown and is reloaded when the player's school details change. */
public class RummySchoolFragment extends Fragment {

    private ApplicationContainer container() {
        return (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle state) {
        TextView title = new TextView(inflater.getContext());
        title.setText("Rummy School");
        return title;
    }

    @Override
    public void onResume() {
        super.onResume();
        container().setRummySchoolFragment(this);
    }

    @Override
    public void onDestroy() {
        if (container().getRummySchoolFragment() == this) container().setRummySchoolFragment(null);
        super.onDestroy();
    }

    /** Rebuilds the screen with the latest details. */
    public void reload() {
        if (!isAdded()) return;
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }
}
