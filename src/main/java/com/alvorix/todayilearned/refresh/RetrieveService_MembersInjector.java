/*
 * Supplies a RetrieveService with its collaborators: two retrievers, an ActionStorage, token and
 * user storage, analytics, a Gson instance and an RxJava Scheduler. The constructor stores one
 * Provider per dependency plus an injector for the WakefulIntentService superclass. injectMembers
 * hands the instance to that superclass injector first, then pulls one object from each provider
 * into the matching field. create forwards its arguments to the constructor, so both routes build
 * identical injectors.
 */
package com.alvorix.todayilearned.refresh;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.alvorix.todayilearned.Analytics;
import com.alvorix.todayilearned.settings.ActionStorage;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UserStorage;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class RetrieveService_MembersInjector implements MembersInjector<RetrieveService> {
  /**
   * Handles fields declared on WakefulIntentService and its supertypes, which this class never
   * assigns itself.
   */
  private final MembersInjector<WakefulIntentService> supertypeInjector;
  private final Provider<UnreadDirectMessageRetriever> mUnreadDirectMessageRetrieverProvider;
  private final Provider<LatestPostsRetriever> mLatestPostsRetrieverProvider;
  private final Provider<ActionStorage> mWearableActionStorageProvider;
  private final Provider<TokenStorage> mTokenStorageProvider;
  private final Provider<UserStorage> mUserStorageProvider;
  private final Provider<Analytics> mAnalyticsProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Scheduler> mIoSchedulerProvider;

  public RetrieveService_MembersInjector(
      MembersInjector<WakefulIntentService> supertypeInjector,
      Provider<UnreadDirectMessageRetriever> mUnreadDirectMessageRetrieverProvider,
      Provider<LatestPostsRetriever> mLatestPostsRetrieverProvider,
      Provider<ActionStorage> mWearableActionStorageProvider,
      Provider<TokenStorage> mTokenStorageProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<Gson> mGsonProvider,
      Provider<Scheduler> mIoSchedulerProvider) {
    // Each assert fires only when assertions are enabled; without them a null argument is stored
    // and surfaces as a NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUnreadDirectMessageRetrieverProvider != null;
    this.mUnreadDirectMessageRetrieverProvider = mUnreadDirectMessageRetrieverProvider;
    assert mLatestPostsRetrieverProvider != null;
    this.mLatestPostsRetrieverProvider = mLatestPostsRetrieverProvider;
    assert mWearableActionStorageProvider != null;
    this.mWearableActionStorageProvider = mWearableActionStorageProvider;
    assert mTokenStorageProvider != null;
    this.mTokenStorageProvider = mTokenStorageProvider;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mIoSchedulerProvider != null;
    this.mIoSchedulerProvider = mIoSchedulerProvider;
  }

  @Override
  public void injectMembers(RetrieveService instance) {
    // A null target is rejected up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs before any field below is set, and an exception thrown there
    // aborts the call before the eight assignments run.
    supertypeInjector.injectMembers(instance);
    // Every call asks each provider anew; whether the same object comes back across calls depends
    // on the provider. These fields are written from this same-package class, so they cannot be
    // private.
    instance.mUnreadDirectMessageRetriever = mUnreadDirectMessageRetrieverProvider.get();
    instance.mLatestPostsRetriever = mLatestPostsRetrieverProvider.get();
    instance.mWearableActionStorage = mWearableActionStorageProvider.get();
    instance.mTokenStorage = mTokenStorageProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mIoScheduler = mIoSchedulerProvider.get();
  }

  /**
   * Static factory that passes all nine arguments, in the same order, to the constructor and adds
   * no checks of its own.
   */
  public static MembersInjector<RetrieveService> create(
      MembersInjector<WakefulIntentService> supertypeInjector,
      Provider<UnreadDirectMessageRetriever> mUnreadDirectMessageRetrieverProvider,
      Provider<LatestPostsRetriever> mLatestPostsRetrieverProvider,
      Provider<ActionStorage> mWearableActionStorageProvider,
      Provider<TokenStorage> mTokenStorageProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<Gson> mGsonProvider,
      Provider<Scheduler> mIoSchedulerProvider) {
    return new RetrieveService_MembersInjector(
        supertypeInjector,
        mUnreadDirectMessageRetrieverProvider,
        mLatestPostsRetrieverProvider,
        mWearableActionStorageProvider,
        mTokenStorageProvider,
        mUserStorageProvider,
        mAnalyticsProvider,
        mGsonProvider,
        mIoSchedulerProvider);
  }
}
