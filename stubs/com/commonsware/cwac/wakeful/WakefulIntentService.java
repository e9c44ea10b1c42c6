/*
 * Replacement of the wakeful-work library, which no registry here serves: the members that the app
 * calls. doWakefulWork runs while the partial wake lock that sendWakefulWork took is held.
 */
package com.commonsware.cwac.wakeful;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public abstract class WakefulIntentService extends IntentService {
    static final String EXTRA_LISTENER = "com.commonsware.cwac.wakeful.LISTENER";

    private static PowerManager.WakeLock sLock;

    /**
     * The library's AlarmListener also declares getMaxAge, which this stub leaves out.
     */
    public interface AlarmListener {
        void scheduleAlarms(AlarmManager alarmManager, PendingIntent pendingIntent, Context context);

        void sendWakefulWork(Context context);
    }

    public WakefulIntentService(String name) {
        super(name);
        setIntentRedelivery(true);
    }

    protected abstract void doWakefulWork(Intent intent);

    private static synchronized PowerManager.WakeLock getLock(Context context) {
        if (sLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            sLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wakeful:work");
            sLock.setReferenceCounted(true);
        }
        return sLock;
    }

    public static void sendWakefulWork(Context context, Intent intent) {
        getLock(context.getApplicationContext()).acquire();
        context.startService(intent);
    }

    public static void scheduleAlarms(AlarmListener listener, Context context) {
        // Here the listener's class travels as an extra, whereas the library's AlarmReceiver reads
        // it from manifest meta-data.
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra(EXTRA_LISTENER, listener.getClass().getName());
        listener.scheduleAlarms(getAlarmManager(context), PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), context);
    }

    public static void cancelAlarms(Context context) {
        getAlarmManager(context).cancel(PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    private static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        try {
            doWakefulWork(intent);
        } finally {
            PowerManager.WakeLock lock = getLock(getApplicationContext());
            if (lock.isHeld()) {
                lock.release();
            }
        }
    }
}
