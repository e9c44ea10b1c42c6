package com.alvorix.todayilearned;

import android.content.Context;

import com.alvorix.todayilearned.settings.BrowserIntentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BrowserIntentBuilder from the application context through the module method.
 */
public final class AppModule_ProvideBrowserIntentBuilderFactory implements Factory<BrowserIntentBuilder> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBrowserIntentBuilderFactory(
      AppModule module,
      Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowserIntentBuilder get() {  
    BrowserIntentBuilder provided = module.provideBrowserIntentBuilder(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BrowserIntentBuilder> create(
      AppModule module,
      Provider<Context> contextProvider) {  
    return new AppModule_ProvideBrowserIntentBuilderFactory(module, contextProvider);
  }
}
