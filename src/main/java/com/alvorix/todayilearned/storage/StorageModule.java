/*
 * Dagger module that makes one TokenStorage, UniqueIdentifierStorage and UserStorage per
 * component, each built from the same SharedPreferences and Resources taken from the graph.
 */
package com.alvorix.todayilearned.storage;

import android.content.SharedPreferences;
import android.content.res.Resources;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class StorageModule {
    @Provides @Singleton TokenStorage provideTokenStorage(SharedPreferences sharedPreferences, Resources resources) {
        return new TokenStorage(sharedPreferences, resources);
    }

    @Provides @Singleton UniqueIdentifierStorage provideUniqueIdentifierStorage(SharedPreferences sharedPreferences,
            Resources resources) {
        return new UniqueIdentifierStorage(sharedPreferences, resources);
    }

    @Provides @Singleton UserStorage provideUserStorage(SharedPreferences sharedPreferences, Resources resources) {
        return new UserStorage(sharedPreferences, resources);
    }
}
