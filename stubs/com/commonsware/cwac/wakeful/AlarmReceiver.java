/*
 * Part of the replacement of the wakeful-work library (see WakefulIntentService): registered in the
 * manifest, it receives the alarms and hands them to the listener that scheduled them.
 */
package com.commonsware.cwac.wakeful;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The listener class comes from an intent extra here. The library's receiver reads it
            // from manifest metadata instead.
            Class<?> listener = Class.forName(intent.getStringExtra(WakefulIntentService.EXTRA_LISTENER));
            ((WakefulIntentService.AlarmListener) listener.getDeclaredConstructor().newInstance())
                    .sendWakefulWork(context);
        } catch (ReflectiveOperationException e) {
            Log.e("AlarmReceiver", "No alarm listener", e);
        }
    }
}
