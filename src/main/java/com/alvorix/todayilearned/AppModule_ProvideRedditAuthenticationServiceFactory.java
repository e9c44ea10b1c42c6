/*
 * Supplies a RedditAuthenticationService by passing a Gson instance and Android Resources to
 * AppModule's provideRedditAuthenticationService. It follows the same pattern as the other module
 * factories: store the providers, then pull from them only when get is called.
 */
package com.alvorix.todayilearned;

import android.content.res.Resources;

import com.alvorix.todayilearned.refresh.RedditAuthenticationService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideRedditAuthenticationServiceFactory implements Factory<RedditAuthenticationService> {
  private final AppModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Resources> resourcesProvider;

  public AppModule_ProvideRedditAuthenticationServiceFactory(
      AppModule module,
      Provider<Gson> gsonProvider,
      Provider<Resources> resourcesProvider) {  
    // Active only with -ea; otherwise a null argument surfaces later in get.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RedditAuthenticationService get() {  
    // Gson is fetched before Resources on every call, and neither is cached by this class.
    RedditAuthenticationService provided = module.provideRedditAuthenticationService(gsonProvider.get(), resourcesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Used by the component; the component then wraps the result in ScopedProvider so one service is
   * kept per component.
   */
  public static Factory<RedditAuthenticationService> create(
      AppModule module,
      Provider<Gson> gsonProvider,
      Provider<Resources> resourcesProvider) {  
    return new AppModule_ProvideRedditAuthenticationServiceFactory(module, gsonProvider, resourcesProvider);
  }
}
