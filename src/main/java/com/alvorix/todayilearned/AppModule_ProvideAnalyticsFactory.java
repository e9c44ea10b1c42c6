package com.alvorix.todayilearned;

import dagger.internal.Factory;

/**
 * Gives the Analytics that records what the user does.
 */
public final class AppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  public AppModule_ProvideAnalyticsFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Analytics get() {  
    Analytics provided = module.provideAnalytics();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Analytics> create(AppModule module) {  
    return new AppModule_ProvideAnalyticsFactory(module);
  }
}
