/*
 * Dagger MembersInjector that sets the mUserStorage field of an existing BackgroundAlarmListener
 * from a UserStorage provider; create only forwards to the constructor.
 */
package com.alvorix.todayilearned.refresh;

import com.alvorix.todayilearned.storage.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundAlarmListener_MembersInjector
    implements MembersInjector<BackgroundAlarmListener> {
  private final Provider<UserStorage> mUserStorageProvider;

  public BackgroundAlarmListener_MembersInjector(Provider<UserStorage> mUserStorageProvider) {
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  @Override
  public void injectMembers(BackgroundAlarmListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so a listener injected twice can receive a different
    // UserStorage unless the provider hands back a shared one.
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static MembersInjector<BackgroundAlarmListener> create(
      Provider<UserStorage> mUserStorageProvider) {
    return new BackgroundAlarmListener_MembersInjector(mUserStorageProvider);
  }
}
