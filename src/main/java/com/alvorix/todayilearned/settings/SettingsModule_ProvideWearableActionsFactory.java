/*
 * Gets WearableActions from SettingsModule.provideWearableActions, passing a context, resources
 * and token storage drawn from three providers, and refuses a null result. It offers the same type
 * as WearableActions_Factory, but goes through the module's method rather than the constructor.
 */
package com.alvorix.todayilearned.settings;

import android.content.Context;
import android.content.res.Resources;

import com.alvorix.todayilearned.storage.TokenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModule_ProvideWearableActionsFactory implements Factory<WearableActions> {
  private final SettingsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<TokenStorage> tokenStorageProvider;

  public SettingsModule_ProvideWearableActionsFactory(SettingsModule module, Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<TokenStorage> tokenStorageProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert tokenStorageProvider != null;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public WearableActions get() {  
    // The providers are read here on each call rather than stored, so each get() passes whatever
    // they currently supply.
    WearableActions provided = module.provideWearableActions(contextProvider.get(), resourcesProvider.get(), tokenStorageProvider.get());
    // Rejecting null here means a module method that returns null fails at this point, not later
    // in code that uses WearableActions.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WearableActions> create(SettingsModule module, Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<TokenStorage> tokenStorageProvider) {  
    return new SettingsModule_ProvideWearableActionsFactory(module, contextProvider, resourcesProvider, tokenStorageProvider);
  }
}
