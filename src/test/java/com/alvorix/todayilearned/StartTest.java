/*
 * Checks that the test application is the app's App class and that the settings screen opens with
 * eight preferences showing their default summaries.
 */
package com.alvorix.todayilearned;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        SettingsActivity.SettingsFragment fragment = TestSupport.fragment(activity);
        // The count covers only the screen's top-level preferences.
        assertEquals(8, fragment.getPreferenceScreen().getPreferenceCount());
        assertEquals("New", fragment.findPreference("sort").getSummary());
        assertEquals("Not signed in. Tap to sign in", fragment.findPreference("account").getSummary());
        // The test runs signed out, so it expects only the two actions that need no sign-in to be
        // listed.
        assertEquals("View comments, Open on phone", fragment.findPreference("actions").getSummary());
    }
}
