/*
 * Stores the access token, the refresh token and the access token's expiry as three
 * shared-preference entries whose keys come from string resources. save writes all three, update
 * writes only the access token and expiry, and clear removes all three.
 */
package com.alvorix.todayilearned.storage;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.alvorix.todayilearned.R;
import com.alvorix.todayilearned.refresh.Token;

/**
 * Keeps Reddit's tokens. Signed in means a refresh token is stored; signed out, the access token is
 * an app-only one.
 */
public class TokenStorage {
    private final SharedPreferences mSharedPreferences;
    private final String mAccessTokenKey;
    private final String mRefreshTokenKey;
    private final String mExpiryKey;

    public TokenStorage(SharedPreferences sharedPreferences, Resources resources) {
        mSharedPreferences = sharedPreferences;
        mAccessTokenKey = resources.getString(R.string.key_access_token);
        mRefreshTokenKey = resources.getString(R.string.key_refresh_token);
        mExpiryKey = resources.getString(R.string.key_token_expiry);
    }

    public void save(Token token) {
        // The refresh token goes in its own edit before update's. A token with a null refresh
        // token removes the entry, because putString with null acts as remove, and isLoggedIn then
        // turns false.
        mSharedPreferences.edit().putString(mRefreshTokenKey, token.getRefreshToken()).apply();
        update(token);
    }

    /** Stores a new access token and its expiry; the refresh token stays. */
    public void update(Token token) {
        mSharedPreferences.edit()
                .putString(mAccessTokenKey, token.getAccessToken())
                .putLong(mExpiryKey, token.getExpiryTime())
                .apply();
    }

    public void clear() {
        mSharedPreferences.edit().remove(mAccessTokenKey).remove(mRefreshTokenKey).remove(mExpiryKey).apply();
    }

    public boolean isLoggedIn() {
        return getRefreshToken() != null;
    }

    public boolean isExpired() {
        // A missing expiry reads as 0, so it counts as expired. The time is compared with
        // System.currentTimeMillis and so is taken as epoch milliseconds; for example, an expiry
        // of now minus 1 gives true.
        return getAccessToken() == null || System.currentTimeMillis() >= mSharedPreferences.getLong(mExpiryKey, 0);
    }

    public String getAccessToken() {
        return mSharedPreferences.getString(mAccessTokenKey, null);
    }

    public String getRefreshToken() {
        return mSharedPreferences.getString(mRefreshTokenKey, null);
    }
}
