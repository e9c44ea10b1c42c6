/*
 * Runs the app's settings screen and one alarm-driven refresh inside a Robolectric test, printing
 * each top-level preference and saving a picture of the screen. Alarm auto-scheduling is turned on
 * first, so that advancing the main looper by an hour fires the refresh alarm; the service that
 * alarm started is then run by hand and awaited through its wake lock.
 */
package com.alvorix.todayilearned;

import static com.alvorix.todayilearned.TestSupport.app;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.view.View;

import com.alvorix.todayilearned.refresh.RetrieveService;
import com.alvorix.todayilearned.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the program under Robolectric, beside the Reddit replacement: the settings screen, then
 * one scheduled refresh. The README's start command runs it; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Rule
    public final TestSupport.Reddit mReddit = new TestSupport.Reddit();

    @Test
    public void start() throws Exception {
        ShadowAlarmManager.setAutoSchedule(true);
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        ShadowLooper.idleMainLooper();
        PreferenceScreen screen = TestSupport.fragment(activity).getPreferenceScreen();
        System.out.println("Settings screen:");
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference preference = screen.getPreference(i);
            // Two-state preferences print on or off instead of a summary; the others print their
            // summary, and nothing follows the title when the summary is null.
            CharSequence summary = preference instanceof TwoStatePreference ? (((TwoStatePreference) preference)
                    .isChecked() ? "on" : "off") : preference.getSummary();
            System.out.println("  " + preference.getTitle() + (summary == null ? "" : ": " + summary));
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view after setup and idling, and the native graphics
        // mode makes the drawing produce real pixels.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // The path is relative to the working directory, so the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/settings.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/settings.png");

        System.out.println("An hour later, the refresh alarm fires:");
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        // The alarm only records a started service intent, so this builds RetrieveService from
        // that intent and delivers it as start id 1.
        Robolectric.buildService(RetrieveService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        TestSupport.waitFor(() -> !ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
