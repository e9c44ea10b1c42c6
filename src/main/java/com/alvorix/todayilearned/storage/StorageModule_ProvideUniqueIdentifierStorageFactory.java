/*
 * Supplies UniqueIdentifierStorage to Dagger through StorageModule.provideUniqueIdentifierStorage,
 * fed by one provider for SharedPreferences and one for Resources; create and the constructor
 * store the same three references.
 */
package com.alvorix.todayilearned.storage;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the UniqueIdentifierStorage from shared preferences and resources through the module method.
 */
public final class StorageModule_ProvideUniqueIdentifierStorageFactory implements Factory<UniqueIdentifierStorage> {
  private final StorageModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Resources> resourcesProvider;

  public StorageModule_ProvideUniqueIdentifierStorageFactory(
      StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider) {  
    // The assert lines check nothing unless assertions are enabled, so a null module or provider
    // would only surface as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UniqueIdentifierStorage get() {  
    // Every call reads both providers and runs the module method afresh, so repeated calls yield
    // separate objects unless the caller keeps one.
    UniqueIdentifierStorage provided = module.provideUniqueIdentifierStorage(sharedPreferencesProvider.get(), resourcesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UniqueIdentifierStorage> create(
      StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider) {  
    return new StorageModule_ProvideUniqueIdentifierStorageFactory(module, sharedPreferencesProvider, resourcesProvider);
  }
}
