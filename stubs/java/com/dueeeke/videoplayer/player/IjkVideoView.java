// Stand-in for the IjkPlayer video view (not served): keeps the url and play state; renders nothing.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class IjkVideoView extends FrameLayout {

    private String mUrl;
    private boolean mPlaying;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The config is ignored here, whereas the library's view keeps it and applies it when it
     * creates the player.
     */
    public void setPlayerConfig(PlayerConfig config) {
    }

    public void setVideoController(BaseVideoController controller) {
        removeAllViews();
        controller.setMediaPlayer(this);
        addView(controller);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void start() {
        mPlaying = mUrl != null;
    }

    public void pause() {
        mPlaying = false;
    }

    public void resume() {
        start();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void stopPlayback() {
        mPlaying = false;
    }

    public void release() {
        mPlaying = false;
        mUrl = null;
    }

    public boolean onBackPressed() {
        return false;
    }
}
