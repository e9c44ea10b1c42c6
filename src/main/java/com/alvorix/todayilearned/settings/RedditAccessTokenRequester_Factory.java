/*
 * Supplies a RedditAccessTokenRequester to Dagger by pulling a context, resources, unique
 * identifier storage and a BrowserIntentBuilder from four providers. The providers are kept from
 * construction, and each get() call asks all four again and builds a new requester from their
 * results.
 */
package com.alvorix.todayilearned.settings;

import android.content.Context;
import android.content.res.Resources;

import com.alvorix.todayilearned.storage.UniqueIdentifierStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedditAccessTokenRequester_Factory implements Factory<RedditAccessTokenRequester> {
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resourcesProvider;
  /**
   * This field is named stateStorage but typed as UniqueIdentifierStorage; the requester receives
   * it as its third constructor argument.
   */
  private final Provider<UniqueIdentifierStorage> stateStorageProvider;
  private final Provider<BrowserIntentBuilder> browserIntentBuilderProvider;

  public RedditAccessTokenRequester_Factory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<UniqueIdentifierStorage> stateStorageProvider, Provider<BrowserIntentBuilder> browserIntentBuilderProvider) {  
    // These null checks take effect only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert stateStorageProvider != null;
    this.stateStorageProvider = stateStorageProvider;
    assert browserIntentBuilderProvider != null;
    this.browserIntentBuilderProvider = browserIntentBuilderProvider;
  }

  @Override
  public RedditAccessTokenRequester get() {  
    // Argument order must match the requester's constructor: context, resources, identifier
    // storage, browser intent builder.
    return new RedditAccessTokenRequester(
        contextProvider.get(), resourcesProvider.get(), stateStorageProvider.get(), browserIntentBuilderProvider.get());
  }

  public static Factory<RedditAccessTokenRequester> create(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<UniqueIdentifierStorage> stateStorageProvider, Provider<BrowserIntentBuilder> browserIntentBuilderProvider) {  
    return new RedditAccessTokenRequester_Factory(contextProvider, resourcesProvider, stateStorageProvider, browserIntentBuilderProvider);
  }
}
