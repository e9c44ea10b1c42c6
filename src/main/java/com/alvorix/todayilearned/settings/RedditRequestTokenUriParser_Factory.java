/*
 * Supplies a RedditRequestTokenUriParser to Dagger, built from resources, token storage and unique
 * identifier storage taken from three providers. Each get() call queries every provider again and
 * returns a new parser; create() only wraps the constructor.
 */
package com.alvorix.todayilearned.settings;

import android.content.res.Resources;

import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UniqueIdentifierStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedditRequestTokenUriParser_Factory implements Factory<RedditRequestTokenUriParser> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<TokenStorage> tokenStorageProvider;
  /**
   * The same UniqueIdentifierStorage type also feeds RedditAccessTokenRequester_Factory, so the
   * parser and the requester can share identifier state when one instance is bound.
   */
  private final Provider<UniqueIdentifierStorage> stateStorageProvider;

  public RedditRequestTokenUriParser_Factory(Provider<Resources> resourcesProvider, Provider<TokenStorage> tokenStorageProvider, Provider<UniqueIdentifierStorage> stateStorageProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert tokenStorageProvider != null;
    this.tokenStorageProvider = tokenStorageProvider;
    assert stateStorageProvider != null;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public RedditRequestTokenUriParser get() {  
    // Arguments are passed in the parser constructor's order: resources, token storage, identifier
    // storage.
    return new RedditRequestTokenUriParser(
        resourcesProvider.get(), tokenStorageProvider.get(), stateStorageProvider.get());
  }

  public static Factory<RedditRequestTokenUriParser> create(Provider<Resources> resourcesProvider, Provider<TokenStorage> tokenStorageProvider, Provider<UniqueIdentifierStorage> stateStorageProvider) {  
    return new RedditRequestTokenUriParser_Factory(resourcesProvider, tokenStorageProvider, stateStorageProvider);
  }
}
