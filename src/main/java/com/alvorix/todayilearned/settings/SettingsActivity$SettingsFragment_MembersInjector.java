/*
 * Sets each dependency field of a SettingsFragment from its Provider, after the PreferenceFragment
 * injector has filled what the superclass needs. The providers are stored once, through the
 * constructor or create. Each provider's get runs again on every injectMembers call, so what a
 * field receives follows that provider's binding scope. The fields are assigned directly, which
 * works only because SettingsFragment leaves them package-private in this same package.
 */
package com.alvorix.todayilearned.settings;

import android.preference.PreferenceFragment;

import com.alvorix.todayilearned.Analytics;
import com.alvorix.todayilearned.refresh.BackgroundAlarmListener;
import com.alvorix.todayilearned.refresh.RedditAuthenticationService;
import com.alvorix.todayilearned.refresh.RedditService;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SettingsActivity.SettingsFragment's injected fields, starting with those PreferenceFragment
 * declares.
 */
public final class SettingsActivity$SettingsFragment_MembersInjector
    implements MembersInjector<SettingsActivity.SettingsFragment> {
  private final MembersInjector<PreferenceFragment> supertypeInjector;
  /**
   * One provider per injected field of SettingsFragment, in the order injectMembers assigns them.
   */
  private final Provider<RedditAccessTokenRequester> mRedditAccessTokenRequesterProvider;
  private final Provider<RedditAuthenticationService> mRedditAuthenticationServiceProvider;
  private final Provider<RedditRequestTokenUriParser> mRedditRequestTokenUriParserProvider;
  private final Provider<BackgroundAlarmListener> mAlarmListenerProvider;
  private final Provider<WearableActionStorage> mWearableActionStorageProvider;
  private final Provider<RedditService> mRedditServiceProvider;
  private final Provider<TokenStorage> mTokenStorageProvider;
  private final Provider<UserStorage> mUserStorageProvider;
  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Argument order must match create; no provider's get is called until injectMembers.
   */
  public SettingsActivity$SettingsFragment_MembersInjector(
      MembersInjector<PreferenceFragment> supertypeInjector,
      Provider<RedditAccessTokenRequester> mRedditAccessTokenRequesterProvider,
      Provider<RedditAuthenticationService> mRedditAuthenticationServiceProvider,
      Provider<RedditRequestTokenUriParser> mRedditRequestTokenUriParserProvider,
      Provider<BackgroundAlarmListener> mAlarmListenerProvider,
      Provider<WearableActionStorage> mWearableActionStorageProvider,
      Provider<RedditService> mRedditServiceProvider,
      Provider<TokenStorage> mTokenStorageProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Analytics> mAnalyticsProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException at its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRedditAccessTokenRequesterProvider != null;
    this.mRedditAccessTokenRequesterProvider = mRedditAccessTokenRequesterProvider;
    assert mRedditAuthenticationServiceProvider != null;
    this.mRedditAuthenticationServiceProvider = mRedditAuthenticationServiceProvider;
    assert mRedditRequestTokenUriParserProvider != null;
    this.mRedditRequestTokenUriParserProvider = mRedditRequestTokenUriParserProvider;
    assert mAlarmListenerProvider != null;
    this.mAlarmListenerProvider = mAlarmListenerProvider;
    assert mWearableActionStorageProvider != null;
    this.mWearableActionStorageProvider = mWearableActionStorageProvider;
    assert mRedditServiceProvider != null;
    this.mRedditServiceProvider = mRedditServiceProvider;
    assert mTokenStorageProvider != null;
    this.mTokenStorageProvider = mTokenStorageProvider;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public void injectMembers(SettingsActivity.SettingsFragment instance) {
    // A null instance fails with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members come first, then the subclass's fields in declaration order; if a get
    // throws, the fields after it are left as they were.
    supertypeInjector.injectMembers(instance);
    // Each get is called on every injection, so a provider can hand out a new object or a shared
    // one depending on its binding.
    instance.mRedditAccessTokenRequester = mRedditAccessTokenRequesterProvider.get();
    instance.mRedditAuthenticationService = mRedditAuthenticationServiceProvider.get();
    instance.mRedditRequestTokenUriParser = mRedditRequestTokenUriParserProvider.get();
    instance.mAlarmListener = mAlarmListenerProvider.get();
    instance.mWearableActionStorage = mWearableActionStorageProvider.get();
    instance.mRedditService = mRedditServiceProvider.get();
    instance.mTokenStorage = mTokenStorageProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Static factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<SettingsActivity.SettingsFragment> create(
      MembersInjector<PreferenceFragment> supertypeInjector,
      Provider<RedditAccessTokenRequester> mRedditAccessTokenRequesterProvider,
      Provider<RedditAuthenticationService> mRedditAuthenticationServiceProvider,
      Provider<RedditRequestTokenUriParser> mRedditRequestTokenUriParserProvider,
      Provider<BackgroundAlarmListener> mAlarmListenerProvider,
      Provider<WearableActionStorage> mWearableActionStorageProvider,
      Provider<RedditService> mRedditServiceProvider,
      Provider<TokenStorage> mTokenStorageProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Analytics> mAnalyticsProvider) {
    // Passes every provider through unchanged; the instance keeps them for all later injections.
    return new SettingsActivity$SettingsFragment_MembersInjector(
        supertypeInjector,
        mRedditAccessTokenRequesterProvider,
        mRedditAuthenticationServiceProvider,
        mRedditRequestTokenUriParserProvider,
        mAlarmListenerProvider,
        mWearableActionStorageProvider,
        mRedditServiceProvider,
        mTokenStorageProvider,
        mUserStorageProvider,
        mAnalyticsProvider);
  }
}
