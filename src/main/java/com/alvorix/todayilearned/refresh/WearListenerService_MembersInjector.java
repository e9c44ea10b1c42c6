/*
 * Populates a WearListenerService, a WearableListenerService subclass, with a RedditService,
 * TokenStorage, Analytics and Gson. Construction stores the superclass injector and four
 * providers. injectMembers rejects null, runs the superclass injector, then assigns one object
 * requested from each provider to its field. create is a plain forwarding factory.
 */
package com.alvorix.todayilearned.refresh;

import com.alvorix.todayilearned.Analytics;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WearListenerService_MembersInjector implements MembersInjector<WearListenerService> {
  private final MembersInjector<WearableListenerService> supertypeInjector;
  private final Provider<RedditService> mRedditServiceProvider;
  private final Provider<TokenStorage> mTokenStorageProvider;
  private final Provider<Analytics> mAnalyticsProvider;
  private final Provider<Gson> mGsonProvider;

  public WearListenerService_MembersInjector(
      MembersInjector<WearableListenerService> supertypeInjector,
      Provider<RedditService> mRedditServiceProvider,
      Provider<TokenStorage> mTokenStorageProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<Gson> mGsonProvider) {
    // With assertions disabled these checks are skipped, so a null provider is only detected when
    // injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRedditServiceProvider != null;
    this.mRedditServiceProvider = mRedditServiceProvider;
    assert mTokenStorageProvider != null;
    this.mTokenStorageProvider = mTokenStorageProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public void injectMembers(WearListenerService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the subclass fields, so the four assignments below
    // never run if superclass injection throws.
    supertypeInjector.injectMembers(instance);
    instance.mRedditService = mRedditServiceProvider.get();
    instance.mTokenStorage = mTokenStorageProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Same as calling the constructor directly with these five arguments in this order.
   */
  public static MembersInjector<WearListenerService> create(
      MembersInjector<WearableListenerService> supertypeInjector,
      Provider<RedditService> mRedditServiceProvider,
      Provider<TokenStorage> mTokenStorageProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<Gson> mGsonProvider) {
    return new WearListenerService_MembersInjector(
        supertypeInjector,
        mRedditServiceProvider,
        mTokenStorageProvider,
        mAnalyticsProvider,
        mGsonProvider);
  }
}
