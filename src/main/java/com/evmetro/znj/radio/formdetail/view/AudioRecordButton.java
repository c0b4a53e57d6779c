/*
 * A hold-to-record button: pressing it starts a MediaRecorder that writes AMR narrow-band
 * microphone audio into a new temp file in the cache directory, and lifting the finger stops the
 * recorder and reports the file with its length in whole seconds to the listener. mRecorder is
 * non-null only between a successful start and the lift, so it also serves as the "recording"
 * flag. A lift with no working recording does nothing. The label switches between the hold and
 * release strings to match.
 */
package com.evmetro.znj.radio.formdetail.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

import java.io.File;
import java.io.IOException;

public class AudioRecordButton extends TextView {

    public interface OnRecordListener {
        void onRecorded(File file, int seconds);
    }

    private OnRecordListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.fm_voice_hold);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            start();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mRecorder != null) {
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
            setText(R.string.fm_voice_hold);
            // Integer division truncates, so 1800 ms gives 1 and any hold under 1000 ms gives 0. A
            // zero-second recording is not reported.
            int seconds = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
            if (seconds > 0 && mListener != null) {
                mListener.onRecorded(mFile, seconds);
            }
        }
        // Every event is consumed, so the view keeps getting the rest of the gesture, including
        // the ACTION_UP that ends recording.
        return true;
    }

    private void start() {
        try {
            mFile = File.createTempFile("voice", ".amr", getContext().getCacheDir());
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = SystemClock.elapsedRealtime();
            setText(R.string.fm_voice_release);
        } catch (IOException | RuntimeException e) {
            // Clearing mRecorder makes the next ACTION_UP skip the stop branch, because recording
            // never began.
            mRecorder = null;
            ToastUtil.showShortToast(R.string.fm_voice_failed);
        }
    }
}
