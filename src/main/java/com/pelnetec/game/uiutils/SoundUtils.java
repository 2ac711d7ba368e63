package com.pelnetec.game.uiutils;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays the table's sound effects, named after their raw resources (e.g. "split", "winner"). */
public class SoundUtils {

    private static final SoundUtils instance = new SoundUtils();

    public static SoundUtils getInstance() {
        return instance;
    }

    /** Plays raw/soundName once, then loop more times, and releases the player; unknown names are ignored. */
    public void playSound(Context context, String soundName, int loop) {
        if (context == null || soundName == null) return;
        int resId = context.getResources().getIdentifier(soundName, "raw", context.getPackageName());
        if (resId == 0) return;
        try {
            MediaPlayer player = MediaPlayer.create(context, resId);
            if (player == null) return;
            int[] repeats = {loop};
            player.setOnCompletionListener(mp -> {
                if (repeats[0]-- > 0) {
                    mp.start();
                } else {
                    mp.release();
                }
            });
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
