package com.pelnetec.activity;

import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.fragments.MultiGameViewFragmentPlay;

/** Game table activity for the show-practice table. */
public class ShowPracticeActivity extends GameActivity {

    @Override
    protected BaseGameFragment createGameFragment() {
        return new MultiGameViewFragmentPlay();
    }
}
