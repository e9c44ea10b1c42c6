package com.alvorix.todayilearned;

import android.util.Log;

/**
 * Records what the user does and how the app's work ends, in the Android log.
 */
public class Analytics {
    private static final String TAG = "Analytics";

    public void logEvent(String event, String detail) {
        Log.i(TAG, event + ": " + detail);
    }
}
