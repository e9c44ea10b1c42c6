package com.alvorix.todayilearned.refresh;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.alvorix.todayilearned.App;
import com.alvorix.todayilearned.storage.UserStorage;
import com.commonsware.cwac.wakeful.WakefulIntentService;

import java.util.concurrent.TimeUnit;

/**
 * Sets the refresh alarms at the user's interval, and starts a refresh when one fires.
 */
public class BackgroundAlarmListener implements WakefulIntentService.AlarmListener {
    UserStorage mUserStorage;

    @Override
    public void scheduleAlarms(AlarmManager alarmManager, PendingIntent pendingIntent, Context context) {
        App.getComponent(context).inject(this);
        long interval = TimeUnit.MINUTES.toMillis(mUserStorage.getRefreshInterval());
        if (interval > 0) {
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + interval, interval, pendingIntent);
        } else {
            WakefulIntentService.cancelAlarms(context);
        }
    }

    @Override
    public void sendWakefulWork(Context context) {
        WakefulIntentService.sendWakefulWork(context, new Intent(context, RetrieveService.class));
    }
}
