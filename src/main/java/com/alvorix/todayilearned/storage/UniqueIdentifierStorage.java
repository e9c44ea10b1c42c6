/*
 * Returns a random UUID string kept in shared preferences under a key from resources, and creates
 * it on the first call.
 */
package com.alvorix.todayilearned.storage;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.alvorix.todayilearned.R;

import java.util.UUID;

/**
 * Keeps an identifier made at random the first time it is asked for.
 */
public class UniqueIdentifierStorage {
    private final SharedPreferences mSharedPreferences;
    private final String mKey;

    public UniqueIdentifierStorage(SharedPreferences sharedPreferences, Resources resources) {
        mSharedPreferences = sharedPreferences;
        mKey = resources.getString(R.string.key_unique_identifier);
    }

    /**
     * Synchronized so that two first calls on this instance cannot each store a different id;
     * apply updates the in-memory values at once, so the next read sees the id.
     */
    public synchronized String getIdentifier() {
        String identifier = mSharedPreferences.getString(mKey, null);
        if (identifier == null) {
            identifier = UUID.randomUUID().toString();
            mSharedPreferences.edit().putString(mKey, identifier).apply();
        }
        return identifier;
    }
}
