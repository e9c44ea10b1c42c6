package com.alvorix.todayilearned;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceFragment;

import com.alvorix.todayilearned.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void settingsScreenShowsItsPreferences() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(8, fragment.getPreferenceScreen().getPreferenceCount());
        assertEquals("New", fragment.findPreference("sort").getSummary());
    }
}
