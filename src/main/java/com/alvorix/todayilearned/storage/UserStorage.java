/*
 * Reads preferences whose keys and defaults both come from string resources; number settings are
 * stored as text and parsed here. It also reads, writes and removes one long entry holding the
 * newest post's created time.
 */
package com.alvorix.todayilearned.storage;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.alvorix.todayilearned.R;

/**
 * Reads the user's choices from the settings screen, and keeps the created time of the newest
 * post already sent to the watch.
 */
public class UserStorage {
    private final SharedPreferences mSharedPreferences;
    private final Resources mResources;

    public UserStorage(SharedPreferences sharedPreferences, Resources resources) {
        mSharedPreferences = sharedPreferences;
        mResources = resources;
    }

    /** The subreddits joined with '+', as Reddit's listing URL takes them. */
    public String getSubreddits() {
        String typed = getString(R.string.pref_subreddits, R.string.default_subreddit);
        // Each run of spaces, commas or pluses becomes one plus, then one leading and one trailing
        // plus are cut. For example, " todayilearned, science," becomes "+todayilearned+science+"
        // and then "todayilearned+science"; input made only of separators ends up empty and falls
        // back to the default.
        String subreddits = typed.replaceAll("[\\s,+]+", "+").replaceAll("^\\+|\\+$", "");
        return subreddits.isEmpty() ? mResources.getString(R.string.default_subreddit) : subreddits;
    }

    public String getSortOrder() {
        return getString(R.string.pref_sort, R.string.default_sort);
    }

    public int getNumberToRetrieve() {
        // Integer.parseInt throws NumberFormatException if the stored text is not a whole number.
        return Integer.parseInt(getString(R.string.pref_post_count, R.string.default_post_count));
    }

    /** Minutes between refreshes; zero or less means never. */
    public int getRefreshInterval() {
        return Integer.parseInt(getString(R.string.pref_refresh_interval, R.string.default_refresh_interval));
    }

    public boolean isDirectMessagesEnabled() {
        return mSharedPreferences.getBoolean(mResources.getString(R.string.pref_direct_messages), true);
    }

    public long getNewestPostCreatedTime() {
        // Gives 0 when nothing has been stored or after the entry is cleared.
        return mSharedPreferences.getLong(mResources.getString(R.string.key_newest_post_time), 0);
    }

    public void setNewestPostCreatedTime(long createdTime) {
        mSharedPreferences.edit().putLong(mResources.getString(R.string.key_newest_post_time), createdTime).apply();
    }

    public void clearNewestPostCreatedTime() {
        mSharedPreferences.edit().remove(mResources.getString(R.string.key_newest_post_time)).apply();
    }

    private String getString(int keyId, int defaultId) {
        return mSharedPreferences.getString(mResources.getString(keyId), mResources.getString(defaultId));
    }
}
