// Stand-in for com.dueeeke.videoplayer.player.IjkVideoView (the IjkPlayer-based video view, not served here):
// a plain view that keeps the url and the play state a real player would report; it renders nothing.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class IjkVideoView extends FrameLayout {

    private String mUrl;
    private boolean mPlaying;
    private boolean mFullScreen;
    private PlayerConfig mConfig;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerConfig(PlayerConfig config) {
        mConfig = config;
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

    public void startFullScreen() {
        mFullScreen = true;
    }

    public boolean onBackPressed() {
        if (mFullScreen) {
            mFullScreen = false;
            return true;
        }
        return false;
    }
}
