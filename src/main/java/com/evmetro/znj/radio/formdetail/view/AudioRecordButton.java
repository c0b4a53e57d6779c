package com.evmetro.znj.radio.formdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AudioRecordButton extends TextView {

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
