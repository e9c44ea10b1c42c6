/*
 * Binds the watch-action types as singletons: one WearableActions instance, and ActionStorage
 * implemented by a WearableActionStorage that reads its action list from that same instance.
 */
package com.alvorix.todayilearned.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.alvorix.todayilearned.storage.TokenStorage;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    @Provides @Singleton WearableActions provideWearableActions(Context context, Resources resources,
            TokenStorage tokenStorage) {
        return new WearableActions(context, resources, tokenStorage);
    }

    /**
     * Takes the singleton WearableActions above as a parameter rather than building its own.
     */
    @Provides @Singleton ActionStorage provideActionStorage(WearableActions wearableActions,
            SharedPreferences sharedPreferences, Resources resources, Context context) {
        return new WearableActionStorage(wearableActions, sharedPreferences, resources, context);
    }
}
