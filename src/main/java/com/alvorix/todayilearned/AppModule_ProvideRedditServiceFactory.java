/*
 * Supplies a RedditService by passing Gson, Resources, user storage, token storage and the
 * authentication service to AppModule's provideRedditService. This binding has the most
 * dependencies among these factories, so the component must assign all five of its providers
 * before it creates this one. After that, the result feeds the direct-message retriever, the
 * latest-posts retriever and the settings and wear injectors.
 */
package com.alvorix.todayilearned;

import android.content.res.Resources;

import com.alvorix.todayilearned.refresh.RedditAuthenticationService;
import com.alvorix.todayilearned.refresh.RedditService;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UserStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideRedditServiceFactory implements Factory<RedditService> {
  private final AppModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<TokenStorage> tokenStorageProvider;
  private final Provider<RedditAuthenticationService> authServiceProvider;

  public AppModule_ProvideRedditServiceFactory(
      AppModule module,
      Provider<Gson> gsonProvider,
      Provider<Resources> resourcesProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<RedditAuthenticationService> authServiceProvider) {  
    // These null checks run only with assertions enabled; a null stored here would otherwise fail
    // at the first get.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert tokenStorageProvider != null;
    this.tokenStorageProvider = tokenStorageProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public RedditService get() {  
    // Each call pulls all five dependencies in order. Once the component wraps this factory in
    // ScopedProvider, that happens only on the first call. Pulling the auth service also triggers
    // its own scoped creation if nothing has asked for it yet.
    RedditService provided = module.provideRedditService(gsonProvider.get(), resourcesProvider.get(), userStorageProvider.get(), tokenStorageProvider.get(), authServiceProvider.get());
    // A non-@Nullable provides method must not return null, so a null result becomes a
    // NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart to the constructor, with the same argument order.
   */
  public static Factory<RedditService> create(
      AppModule module,
      Provider<Gson> gsonProvider,
      Provider<Resources> resourcesProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<RedditAuthenticationService> authServiceProvider) {  
    return new AppModule_ProvideRedditServiceFactory(module, gsonProvider, resourcesProvider, userStorageProvider, tokenStorageProvider, authServiceProvider);
  }
}
