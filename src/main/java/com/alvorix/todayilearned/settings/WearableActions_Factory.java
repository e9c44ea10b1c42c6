/*
 * Builds WearableActions by calling its constructor with a context, resources and token storage,
 * each fetched from a provider on every get(). The static create() returns a new factory over the
 * same three providers.
 */
package com.alvorix.todayilearned.settings;

import android.content.Context;
import android.content.res.Resources;

import com.alvorix.todayilearned.storage.TokenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WearableActions_Factory implements Factory<WearableActions> {
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resourcesProvider;
  /**
   * Token storage is the only non-Android dependency here, and it is the same type that
   * RedditRequestTokenUriParser_Factory supplies to the parser.
   */
  private final Provider<TokenStorage> tokenStorageProvider;

  public WearableActions_Factory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<TokenStorage> tokenStorageProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert tokenStorageProvider != null;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public WearableActions get() {  
    // No null check follows here, unlike the module route, because a constructor never returns
    // null.
    return new WearableActions(
        contextProvider.get(), resourcesProvider.get(), tokenStorageProvider.get());
  }

  public static Factory<WearableActions> create(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<TokenStorage> tokenStorageProvider) {  
    return new WearableActions_Factory(contextProvider, resourcesProvider, tokenStorageProvider);
  }
}
