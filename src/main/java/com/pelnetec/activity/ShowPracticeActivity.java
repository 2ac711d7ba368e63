package com.pelnetec.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.fragments.MultiGameViewFragmentPlay;
import com.pelnetec.game.fragments.RummySchoolFragment2;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.utils.GameJoinRequestHandler;

/**
 * Game table activity for the show-practice and Rummy School tables: a practice table of the game
 * definition it is handed ("GDID"), played for chips ("betamt"). One is open at a time (GAME_SHOW_PRACTICE).
 */
public class ShowPracticeActivity extends GameActivity {
    public static final String SHOW_PRACTICE_KEY = "GAME_SHOW_PRACTICE";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getStringExtra(EXTRA_TABLE_NAME) == null && intent.getSerializableExtra("GDID") instanceof GameDefStatus) {
            intent.putExtra(EXTRA_TABLE_NAME, GameJoinRequestHandler.getInstance().addPendingJoin(
                    (GameDefStatus) intent.getSerializableExtra("GDID"), intent.getStringExtra("betamt"), false, null, null));
        }
        getContainer().getActivityHashMap().put(SHOW_PRACTICE_KEY, this);
        super.onCreate(savedInstanceState);
    }

    /** Rummy School's lessons ("Learn Rummy") tour the table; the show validator's table gives its hints. */
    @Override
    protected BaseGameFragment createGameFragment() {
        return "Learn Rummy".equals(getIntent().getStringExtra("rummySchoolGameType"))
                ? new RummySchoolFragment2() : new MultiGameViewFragmentPlay();
    }

    @Override
    protected void onDestroy() {
        if (getContainer().getActivityHashMap().get(SHOW_PRACTICE_KEY) == this) {
            getContainer().getActivityHashMap().remove(SHOW_PRACTICE_KEY);
        }
        super.onDestroy();
    }
}
