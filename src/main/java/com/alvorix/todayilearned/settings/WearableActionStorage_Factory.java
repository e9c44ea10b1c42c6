/*
 * Builds a WearableActionStorage directly from its constructor, taking wearable actions, shared
 * preferences, resources and a context from four providers. Each get() makes a new storage object,
 * and create() is a static alias for the constructor. DragReorderActionsPreference_MembersInjector
 * takes a Provider of this type for its storage field.
 */
package com.alvorix.todayilearned.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WearableActionStorage_Factory implements Factory<WearableActionStorage> {
  /**
   * Wearable actions come through a provider, so building a storage object also obtains a
   * WearableActions on each call.
   */
  private final Provider<WearableActions> wearableActionsProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<Context> contextProvider;

  public WearableActionStorage_Factory(Provider<WearableActions> wearableActionsProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {  
    // These asserts hold only when assertions are enabled.
    assert wearableActionsProvider != null;
    this.wearableActionsProvider = wearableActionsProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WearableActionStorage get() {  
    // Argument order follows the constructor: actions, preferences, resources, context.
    return new WearableActionStorage(
        wearableActionsProvider.get(), sharedPreferencesProvider.get(), resourcesProvider.get(), contextProvider.get());
  }

  public static Factory<WearableActionStorage> create(Provider<WearableActions> wearableActionsProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {  
    return new WearableActionStorage_Factory(wearableActionsProvider, sharedPreferencesProvider, resourcesProvider, contextProvider);
  }
}
