/* Part of the stand-in for Play services' wearable data layer and the paired watch: see Wearable. */
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The watch's messages reach onMessageReceived, on a background thread as Play services calls it. */
public abstract class WearableListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
