package com.alvorix.todayilearned;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Gives the Gson that reads Reddit's answers and writes what the watch gets.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {  
    Gson provided = module.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(AppModule module) {  
    return new AppModule_ProvideGsonFactory(module);
  }
}
