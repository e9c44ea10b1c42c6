/*
 * Builds a BrowserIntentBuilder for Dagger, passing it a PackageManager taken from the stored
 * provider, so every get() call yields a new instance.
 */
package com.alvorix.todayilearned.settings;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserIntentBuilder_Factory implements Factory<BrowserIntentBuilder> {
  private final Provider<PackageManager> packageManagerProvider;

  public BrowserIntentBuilder_Factory(Provider<PackageManager> packageManagerProvider) {  
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public BrowserIntentBuilder get() {  
    // The provider is queried here rather than in the constructor, so the PackageManager is
    // fetched on each call.
    return new BrowserIntentBuilder(
        packageManagerProvider.get());
  }

  public static Factory<BrowserIntentBuilder> create(Provider<PackageManager> packageManagerProvider) {  
    return new BrowserIntentBuilder_Factory(packageManagerProvider);
  }
}
