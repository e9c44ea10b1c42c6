/*
 * Hosts one PreferenceFragment that shows the preferences, keeps their summaries in step with
 * stored values and schedules the background refresh alarms. It also finishes Reddit sign-in. When
 * the activity's intent carries the redirect, the fragment parses the code and exchanges it
 * through RedditAuthenticationService. It observes the result on the main thread to save the token
 * and update the screen.
 */
package com.alvorix.todayilearned.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.widget.Toast;

import com.alvorix.todayilearned.Analytics;
import com.alvorix.todayilearned.App;
import com.alvorix.todayilearned.R;
import com.alvorix.todayilearned.refresh.BackgroundAlarmListener;
import com.alvorix.todayilearned.refresh.PostResponse;
import com.alvorix.todayilearned.refresh.RedditAuthenticationService;
import com.alvorix.todayilearned.refresh.RedditService;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UserStorage;
import com.commonsware.cwac.wakeful.WakefulIntentService;

import java.util.ArrayList;
import java.util.List;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The app's one screen: what is fetched for the watch, how often, the watch's actions and the
 * Reddit account. Reddit's sign-in redirect comes back here too.
 */
public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a configuration change the FragmentManager restores the
        // fragment, and adding another would stack a second one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Injected in onCreate before any of them is read.
         */
        RedditAccessTokenRequester mRedditAccessTokenRequester;
        RedditAuthenticationService mRedditAuthenticationService;
        RedditRequestTokenUriParser mRedditRequestTokenUriParser;
        BackgroundAlarmListener mAlarmListener;
        WearableActionStorage mWearableActionStorage;
        RedditService mRedditService;
        TokenStorage mTokenStorage;
        UserStorage mUserStorage;
        Analytics mAnalytics;

        /**
         * Application context, which outlives the activity, so toasts from late callbacks still
         * have a valid context.
         */
        private Context mContext;
        private Scheduler mMainThread;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mContext = getActivity().getApplicationContext();
            App.getComponent(mContext).inject(this);
            // A scheduler that runs work by posting it to a main-looper Handler; observeOn uses it
            // so preference and toast calls happen on the UI thread.
            mMainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);
            addPreferencesFromResource(R.xml.preferences);
            // Registered here and unregistered in onDestroy, so edits made anywhere on the screen
            // reach onSharedPreferenceChanged.
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
            // Schedules the alarms on every fragment creation, not only when the interval changes.
            WakefulIntentService.scheduleAlarms(mAlarmListener, mContext);
            findPreference(getString(R.string.pref_account)).setOnPreferenceClickListener(preference -> {
                // Tapping the account row signs out when signed in, clearing the tokens, or
                // otherwise starts browser sign-in.
                if (mTokenStorage.isLoggedIn()) {
                    mTokenStorage.clear();
                    updateSummaries();
                } else {
                    mRedditAccessTokenRequester.request();
                }
                return true;
            });
            findPreference(getString(R.string.pref_sync_subreddits)).setOnPreferenceClickListener(preference -> {
                syncSubreddits();
                return true;
            });
            updateSummaries();
            // Runs last, after summaries are set; a launch without redirect data parses to null
            // and does nothing.
            signIn(getActivity().getIntent().getData());
        }

        @Override
        public void onDestroy() {
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (getString(R.string.pref_refresh_interval).equals(key)) {
                // A new interval needs the alarms rescheduled.
                WakefulIntentService.scheduleAlarms(mAlarmListener, mContext);
            } else if (getString(R.string.pref_subreddits).equals(key) || getString(R.string.pref_sort).equals(key)) {
                // Changing subreddits or sort forgets the newest post time kept for the old feed.
                mUserStorage.clearNewestPostCreatedTime();
            }
            updateSummaries();
        }

        private void updateSummaries() {
            PreferenceScreen screen = getPreferenceScreen();
            // Only top-level preferences are visited; ones nested inside a category or sub-screen
            // keep their own summaries.
            for (int i = 0; i < screen.getPreferenceCount(); i++) {
                Preference preference = screen.getPreference(i);
                if (preference instanceof ListPreference) {
                    // getEntry is the label shown for the stored value, not the value itself.
                    preference.setSummary(((ListPreference) preference).getEntry());
                } else if (preference instanceof EditTextPreference) {
                    preference.setSummary(((EditTextPreference) preference).getText());
                }
            }
            boolean signedIn = mTokenStorage.isLoggedIn();
            findPreference(getString(R.string.pref_account)).setSummary(signedIn ? R.string.signed_in : R.string.signed_out);
            // Options that need an account are disabled while signed out.
            findPreference(getString(R.string.pref_direct_messages)).setEnabled(signedIn);
            findPreference(getString(R.string.pref_sync_subreddits)).setEnabled(signedIn);
        }

        /** Exchanges the code of Reddit's sign-in redirect, if the activity was started by one. */
        private void signIn(Uri uri) {
            String code;
            try {
                code = mRedditRequestTokenUriParser.parse(uri);
            } catch (IllegalArgumentException e) {
                // The exception's message is already user-facing text from the parser.
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                mAnalytics.logEvent("sign in", "refused");
                return;
            }
            // Null means no redirect, a different scheme, or already signed in.
            if (code == null) {
                return;
            }
            // Exchanges the code with grant type authorization_code, sending the same redirect URI
            // as the authorize request.
            mRedditAuthenticationService.loginToken("authorization_code", getString(R.string.reddit_redirect_uri), code)
                    .observeOn(mMainThread)
                    .subscribe(token -> {
                        mTokenStorage.save(token);
                        updateSummaries();
                        Toast.makeText(mContext, R.string.signed_in_toast, Toast.LENGTH_SHORT).show();
                        mAnalytics.logEvent("sign in", "success");
                    }, error -> {
                        Toast.makeText(mContext, R.string.sign_in_failed, Toast.LENGTH_LONG).show();
                        mAnalytics.logEvent("sign in", "failure: " + error);
                    });
        }

        /** Replaces the subreddits with the signed-in account's subscriptions. */
        private void syncSubreddits() {
            mRedditService.subredditSubscriptions()
                    .observeOn(mMainThread)
                    .subscribe(listing -> {
                        List<String> names = new ArrayList<>();
                        // Collects each subscription's display name, so [alpha, beta] becomes
                        // "alpha beta".
                        for (PostResponse child : listing.getData().getChildren()) {
                            names.add(child.getData().getDisplayName());
                        }
                        ((EditTextPreference) findPreference(getString(R.string.pref_subreddits)))
                                .setText(TextUtils.join(" ", names));
                    }, error -> Toast.makeText(mContext, R.string.sync_failed, Toast.LENGTH_LONG).show());
        }
    }
}
