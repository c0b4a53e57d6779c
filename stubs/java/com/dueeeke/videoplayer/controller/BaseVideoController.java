// Stand-in for com.dueeeke.videoplayer.controller.BaseVideoController (the player's control overlay, not served here).
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;

public abstract class BaseVideoController extends FrameLayout {

    protected IjkVideoView mMediaPlayer;

    /**
     * Inflates no layout, unlike the library's constructor.
     */
    public BaseVideoController(Context context) {
        super(context);
    }

    public void setMediaPlayer(IjkVideoView mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }
}
