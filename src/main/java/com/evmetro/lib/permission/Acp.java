package com.evmetro.lib.permission;

import android.content.Context;

public class Acp {

    private static Acp sInstance;

    private Acp() {
    }

    public static synchronized Acp getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Acp();
        }
        return sInstance;
    }

    public void request(AcpOptions options, AcpListener listener) {
        listener.onGranted();
    }
}
