/*
 * Video controller on which a tap anywhere toggles the player: playing media is paused, and in any
 * other state the player is resumed.
 */
package com.evmetro.znj.player;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class ZnjVideoController extends BaseVideoController {

    public ZnjVideoController(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            } else {
                mMediaPlayer.resume();
            }
        });
    }
}
