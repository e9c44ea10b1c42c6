package com.alvorix.todayilearned;

import dagger.internal.Factory;

import rx.Scheduler;

/**
 * Gives the scheduler that the refresh runs its network work on.
 */
public final class AppModule_ProvideIoFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideIoFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {  
    Scheduler provided = module.provideIo();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Scheduler> create(AppModule module) {  
    return new AppModule_ProvideIoFactory(module);
  }
}
