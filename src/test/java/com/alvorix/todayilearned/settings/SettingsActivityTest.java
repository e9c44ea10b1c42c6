/*
 * Drives the settings screen through its SettingsFragment, got with TestSupport.fragment, and
 * checks what preference changes do to the scheduled alarm, stored user data and sign-in state.
 * Sign-in goes through a browser redirect. signIn ends signed in, requestSignIn returns the
 * sign-in page's address, and redirectOf gives the Uri the activity is then started with as
 * ACTION_VIEW data. Results are read from Robolectric's shadows of AlarmManager, Toast and the
 * application, and from the fragment's mUserStorage and mTokenStorage.
 */
package com.alvorix.todayilearned.settings;

import static com.alvorix.todayilearned.TestSupport.app;
import static com.alvorix.todayilearned.TestSupport.fragment;
import static com.alvorix.todayilearned.TestSupport.redirectOf;
import static com.alvorix.todayilearned.TestSupport.tokenStorage;
import static com.alvorix.todayilearned.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;

import com.alvorix.todayilearned.R;
import com.alvorix.todayilearned.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Rule
    public final TestSupport.Reddit mReddit = new TestSupport.Reddit();

    @Test
    public void changedIntervalReschedulesTheAlarmAndNeverCancelsIt() {
        SettingsActivity.SettingsFragment fragment = fragment(Robolectric.setupActivity(SettingsActivity.class));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        // With no interval chosen yet, a freshly set up activity already has an alarm repeating
        // every hour.
        assertEquals(AlarmManager.INTERVAL_HOUR, alarms.peekNextScheduledAlarm().interval);

        ListPreference interval = (ListPreference) fragment.findPreference("refresh_interval");
        // ListPreference.setValue stores the value without calling the preference's change
        // listener, so this passes only if the app reacts to the stored preference itself
        // changing.
        interval.setValue("15");
        // The value "15" counts minutes: it maps to INTERVAL_FIFTEEN_MINUTES, and the summary
        // shows the matching entry.
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarms.peekNextScheduledAlarm().interval);
        assertEquals("Every 15 minutes", interval.getSummary());
        // Zero turns refreshing off, so afterwards no alarm at all is scheduled.
        interval.setValue("0");
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void changedSortClearsTheNewestSentTime() {
        SettingsActivity.SettingsFragment fragment = fragment(Robolectric.setupActivity(SettingsActivity.class));
        // Any nonzero time will do; what matters is that changing the sort resets it to 0.
        fragment.mUserStorage.setNewestPostCreatedTime(1765580000);
        ((ListPreference) fragment.findPreference("sort")).setValue("top");
        // A single setValue call leads to both the reset time and the new order in mUserStorage.
        assertEquals(0, fragment.mUserStorage.getNewestPostCreatedTime());
        assertEquals("top", fragment.mUserStorage.getSortOrder());
    }

    @Test
    public void signInFromTheBrowserStoresTheTokenAndShowsTheAccount() throws Exception {
        SettingsActivity.SettingsFragment fragment = fragment(TestSupport.signIn());
        assertEquals("Signed in to Reddit", ShadowToast.getTextOfLatestToast());
        assertEquals(app().getString(R.string.signed_in), fragment.findPreference("account").getSummary());
        // Signing in enables the preferences that need an account, which the signed-out tests find
        // disabled.
        assertTrue(fragment.findPreference("direct_messages").isEnabled());
        assertTrue(fragment.findPreference("sync_subreddits").isEnabled());
    }

    @Test
    public void redirectWithAForeignStateStoresNoToken() throws Exception {
        Uri page = TestSupport.requestSignIn(Robolectric.setupActivity(SettingsActivity.class));
        // The query of the real sign-in page is swapped for another client_id and state while the
        // app's redirect_uri is kept, so the redirect comes back with a state the app never
        // issued.
        Uri foreign = redirectOf(page.buildUpon().clearQuery().appendQueryParameter("client_id", "someone")
                .appendQueryParameter("state", "not-ours").appendQueryParameter("redirect_uri", "todayilearned://oauth")
                .build());
        // Starting the activity with the redirect as ACTION_VIEW data is how the browser's result
        // reaches the app.
        SettingsActivity.SettingsFragment fragment = fragment(Robolectric.buildActivity(SettingsActivity.class,
                new Intent(Intent.ACTION_VIEW, foreign)).setup().get());
        assertEquals("Reddit sign-in was refused", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.mTokenStorage.isLoggedIn());
        // The refused redirect leaves the app signed out, so subreddit sync stays disabled.
        assertFalse(fragment.findPreference("sync_subreddits").isEnabled());
    }

    @Test
    public void noBrowserToSignInWithSaysSo() {
        Preference account = fragment(Robolectric.setupActivity(SettingsActivity.class)).findPreference("account");
        // The click listener is called directly. The test environment resolves no browser, so no
        // activity is started and a toast says why.
        account.getOnPreferenceClickListener().onPreferenceClick(account);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("No browser is installed to sign in with", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutClearsTheToken() throws Exception {
        SettingsActivity.SettingsFragment fragment = fragment(TestSupport.signIn());
        Preference account = fragment.findPreference("account");
        // The same account preference that starts sign-in signs out when clicked while signed in.
        account.getOnPreferenceClickListener().onPreferenceClick(account);
        // Checked through TestSupport.tokenStorage rather than the fragment, so the token is gone
        // from storage and not just from the screen.
        assertFalse(tokenStorage().isLoggedIn());
        assertEquals(app().getString(R.string.signed_out), account.getSummary());
        assertFalse(fragment.findPreference("direct_messages").isEnabled());
    }

    @Test
    public void syncReplacesTheSubredditsWithTheSubscriptions() throws Exception {
        SettingsActivity.SettingsFragment fragment = fragment(TestSupport.signIn());
        Preference sync = fragment.findPreference("sync_subreddits");
        sync.getOnPreferenceClickListener().onPreferenceClick(sync);
        EditTextPreference subreddits = (EditTextPreference) fragment.findPreference("subreddits");
        // Sync finishes in the background, so the test polls with waitFor until the text
        // preference holds the subscriptions.
        waitFor(() -> "todayilearned science AskHistorians".equals(subreddits.getText()));
        assertEquals("todayilearned science AskHistorians", subreddits.getSummary());
        // The preference shows names separated by spaces, while UserStorage joins them with plus
        // signs, the form that listing paths such as /r/a+b/new.json use.
        assertEquals("todayilearned+science+AskHistorians", fragment.mUserStorage.getSubreddits());
    }
}
