/*
 * Gets an ActionStorage from SettingsModule.provideActionStorage, feeding it wearable actions,
 * shared preferences, resources and a context from providers. The module instance is held so that
 * its provider method runs on each get(), and the result is checked for null before it is
 * returned.
 */
package com.alvorix.todayilearned.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModule_ProvideActionStorageFactory implements Factory<ActionStorage> {
  private final SettingsModule module;
  private final Provider<WearableActions> wearableActionsProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideActionStorageFactory(SettingsModule module, Provider<WearableActions> wearableActionsProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {  
    // The module itself is required, since get() calls a method on it.
    assert module != null;
    this.module = module;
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
  public ActionStorage get() {  
    // All four providers are queried on every call, so any new objects they return reach the
    // module each time.
    ActionStorage provided = module.provideActionStorage(wearableActionsProvider.get(), sharedPreferencesProvider.get(), resourcesProvider.get(), contextProvider.get());
    // A null from the module becomes an immediate NullPointerException, so consumers of
    // ActionStorage never receive null from this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActionStorage> create(SettingsModule module, Provider<WearableActions> wearableActionsProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {  
    return new SettingsModule_ProvideActionStorageFactory(module, wearableActionsProvider, sharedPreferencesProvider, resourcesProvider, contextProvider);
  }
}
