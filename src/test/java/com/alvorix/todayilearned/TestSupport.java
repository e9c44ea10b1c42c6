/*
 * Test helpers shared by the Robolectric tests: a JUnit rule that runs a RedditServer on the port
 * of the app's API address, accessors for the application and its token storage, a polling wait,
 * and the sign-in steps. Signing in taps the account preference, reads the redirect of the sign-in
 * page, and opens the settings screen with that redirect.
 */
package com.alvorix.todayilearned;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.alvorix.todayilearned.settings.SettingsActivity;
import com.alvorix.todayilearned.storage.TokenStorage;

import com.google.android.gms.wearable.Wearable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import redditstub.RedditServer;

/** Runs the Reddit replacement, and signs in through the settings screen as a user would. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the Reddit replacement on the sample data for each test, and empties the watch. */
    public static final class Reddit extends ExternalResource {
        private RedditServer mServer;

        @Override
        protected void before() throws Exception {
            // Taking the port from the app's own API address makes the app's calls reach this
            // server; an address without a port gives -1.
            int port = Uri.parse(app().getString(R.string.reddit_api_url)).getPort();
            mServer = RedditServer.start(port, Paths.get("stubs/reddit-sample.json"));
            // These recorded lists are static, so they are emptied before each test to keep an
            // earlier test's items and messages out of its assertions.
            Wearable.DATA_ITEMS.clear();
            Wearable.MESSAGES.clear();
        }

        @Override
        protected void after() {
            mServer.stop();
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static TokenStorage tokenStorage() {
        // Returns a new instance on each call that reads the default shared preferences directly,
        // so it reflects whatever is stored at that moment.
        return new TokenStorage(PreferenceManager.getDefaultSharedPreferences(app()), app().getResources());
    }

    /** Runs the main looper until the condition holds, while background threads do their work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of idling and a 10 ms sleep, about five seconds, before the
        // final assertion fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static SettingsActivity.SettingsFragment fragment(SettingsActivity activity) {
        return (SettingsActivity.SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Installs a browser, and gives the sign-in chooser's page address that tapping the account opens. */
    public static Uri requestSignIn(SettingsActivity activity) {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter webPages = new IntentFilter(Intent.ACTION_VIEW);
        webPages.addCategory(Intent.CATEGORY_DEFAULT);
        webPages.addDataScheme("https");
        // Registering an https viewer gives the app's sign-in intent a browser to resolve to.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, webPages);
        Preference account = fragment(activity).findPreference("account");
        // Calls the listener directly instead of clicking a view.
        account.getOnPreferenceClickListener().onPreferenceClick(account);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        // The started activity is a chooser, and the intent it wraps carries the sign-in page
        // address.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(browser.getPackageName().equals(view.getPackage()));
        return view.getData();
    }

    /** Where the sign-in page sends the browser back, as a browser would follow it. */
    public static Uri redirectOf(Uri page) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(page.toString()).openConnection();
        // Following is turned off so that the redirect response itself is read and its Location
        // header returned, not the page it points to.
        connection.setInstanceFollowRedirects(false);
        return Uri.parse(connection.getHeaderField("Location"));
    }

    public static SettingsActivity signIn() throws Exception {
        Uri redirect = redirectOf(requestSignIn(Robolectric.setupActivity(SettingsActivity.class)));
        // Opens a second settings activity with the redirect address, as a browser would hand it
        // back; the wait covers the work that ends with a stored refresh token.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(Intent.ACTION_VIEW, redirect)).setup().get();
        waitFor(() -> tokenStorage().isLoggedIn());
        return activity;
    }
}
