package com.alvorix.todayilearned;

import com.alvorix.todayilearned.refresh.ImageDownloader;

import dagger.internal.Factory;

/**
 * Gives the downloader of post images through the module method.
 */
public final class AppModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
  private final AppModule module;

  public AppModule_ProvideImageDownloaderFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageDownloader get() {  
    ImageDownloader provided = module.provideImageDownloader();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ImageDownloader> create(AppModule module) {  
    return new AppModule_ProvideImageDownloaderFactory(module);
  }
}
