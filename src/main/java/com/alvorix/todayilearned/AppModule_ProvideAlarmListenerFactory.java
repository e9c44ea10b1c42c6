package com.alvorix.todayilearned;

import com.alvorix.todayilearned.refresh.BackgroundAlarmListener;

import dagger.internal.Factory;

/**
 * Gives the listener that schedules the refresh alarms.
 */
public final class AppModule_ProvideAlarmListenerFactory implements Factory<BackgroundAlarmListener> {
  private final AppModule module;

  public AppModule_ProvideAlarmListenerFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BackgroundAlarmListener get() {  
    BackgroundAlarmListener provided = module.provideAlarmListener();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BackgroundAlarmListener> create(AppModule module) {  
    return new AppModule_ProvideAlarmListenerFactory(module);
  }
}
