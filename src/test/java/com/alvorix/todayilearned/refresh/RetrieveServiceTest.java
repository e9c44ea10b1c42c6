/*
 * Drives RetrieveService directly through doWakefulWork and checks what it hands to the watch
 * through the recorded Wearable data items and messages. Preferences are written before each run,
 * the RedditServer rule serves the sample listings, and the newest-post time in UserStorage
 * decides which posts count as new across runs.
 */
package com.alvorix.todayilearned.refresh;

import static com.alvorix.todayilearned.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import com.alvorix.todayilearned.TestSupport;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RetrieveServiceTest {
    @Rule
    public final TestSupport.Reddit mReddit = new TestSupport.Reddit();

    private static void setPreference(String key, Object value) {
        // The value is stored as text because UserStorage reads these settings as strings, and
        // commit writes synchronously, so the value is in place before the service reads it.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString(key, String.valueOf(value)).commit();
    }

    private static Post[] postsOf(int dataItem) {
        // The posts entry of a data item holds a JSON array of Post.
        return new Gson().fromJson(Wearable.DATA_ITEMS.get(dataItem).getDataMap().<String>get("posts"), Post[].class);
    }

    @Test
    public void alarmAtTheIntervalStartsRetrieveServiceUnderAWakeLock() {
        // The stub makes its lock once per JVM: drop an earlier test's, so that this alarm takes a new one.
        ReflectionHelpers.setStaticField(WakefulIntentService.class, "sLock", null);
        WakefulIntentService.scheduleAlarms(new BackgroundAlarmListener(), app());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);

        // Firing the alarm and idling the looper should start RetrieveService with the wake lock
        // still held, as the next two assertions check.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        assertEquals(RetrieveService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void refreshHandsOverOnlyNewPostsWithTheirImageAndTheActionOrder() {
        // UserStorage joins this comma-separated input into todayilearned+science.
        setPreference("subreddits", "todayilearned, science");
        RetrieveService service = Robolectric.setupService(RetrieveService.class);
        // Only posts created after this time are expected: two of them, newest first, with til002
        // carrying an image asset stored under its own id.
        service.mUserStorage.setNewestPostCreatedTime(1765575000);
        service.doWakefulWork(new Intent());

        assertEquals("/posts", Wearable.DATA_ITEMS.get(0).getPath());
        Post[] posts = postsOf(0);
        assertEquals(2, posts.length);
        assertEquals("til003", posts[0].id);
        assertEquals("til002", posts[1].id);
        assertTrue(posts[1].hasImage);
        DataMap dataMap = Wearable.DATA_ITEMS.get(0).getDataMap();
        byte[] image = dataMap.<Asset>get("til002").getData();
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals(225, bitmap.getWidth());
        assertEquals(150, bitmap.getHeight());
        // These are ids 0 and 4, VIEW_COMMENTS and OPEN_ON_PHONE, the two WearableActions entries
        // that need no sign-in; this test runs signed out.
        assertEquals(Arrays.asList(0, 4), dataMap.get("actions"));
        // The stored time moves up to the newest post sent, so the second run finds nothing new
        // and adds no data item.
        assertEquals(1765590000, service.mUserStorage.getNewestPostCreatedTime());

        service.doWakefulWork(new Intent());
        assertEquals(1, Wearable.DATA_ITEMS.size());
    }

    @Test
    public void unreadMessagesGoOnceAndOnlyWhenSignedInAndTurnedOn() throws Exception {
        // A subreddit with no posts, run first signed out and then signed in with direct messages
        // off, must produce no data item.
        setPreference("subreddits", "nothing_posted_here");
        RetrieveService service = Robolectric.setupService(RetrieveService.class);
        service.doWakefulWork(new Intent());
        TestSupport.signIn();
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("direct_messages", false).commit();
        service.doWakefulWork(new Intent());
        assertTrue(Wearable.DATA_ITEMS.isEmpty());

        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("direct_messages", true).commit();
        setPreference("subreddits", "science");
        // With messages on, the one science post comes first, followed by the unread messages as
        // posts titled with their sender and marked as direct messages.
        service.doWakefulWork(new Intent());
        assertEquals(1, Wearable.DATA_ITEMS.size());
        Post[] items = postsOf(0);
        assertEquals(3, items.length);
        assertEquals("sci001", items[0].id);
        assertEquals("Message from salt_and_stone", items[1].title);
        assertTrue(items[1].isDirectMessage);

        // The messages have now been sent once, so this run has nothing new; because a node asked,
        // it answers that node with /nothing-new and adds no data item.
        service.doWakefulWork(new Intent().putExtra(RetrieveService.EXTRA_ASKING_NODE, "watch"));
        assertEquals(1, Wearable.DATA_ITEMS.size());
        assertEquals("/nothing-new", Wearable.MESSAGES.get(0).getPath());
        assertEquals("watch", Wearable.MESSAGES.get(0).getSourceNodeId());
    }
}
