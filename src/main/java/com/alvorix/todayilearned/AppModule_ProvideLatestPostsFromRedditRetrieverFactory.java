/*
 * Supplies a LatestPostsRetriever by passing an image downloader, user storage and Reddit service
 * to AppModule's provideLatestPostsFromRedditRetriever. The constructor stores the three
 * dependency providers, and they are read only when get runs. Each get calls the module method
 * again. Any sharing of the result comes from the ScopedProvider that DaggerAppComponent wraps
 * around this factory.
 */
package com.alvorix.todayilearned;

import com.alvorix.todayilearned.refresh.ImageDownloader;
import com.alvorix.todayilearned.refresh.LatestPostsRetriever;
import com.alvorix.todayilearned.refresh.RedditService;
import com.alvorix.todayilearned.storage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideLatestPostsFromRedditRetrieverFactory implements Factory<LatestPostsRetriever> {
  private final AppModule module;
  private final Provider<ImageDownloader> downloaderProvider;
  private final Provider<UserStorage> storageProvider;
  private final Provider<RedditService> redditServiceProvider;

  public AppModule_ProvideLatestPostsFromRedditRetrieverFactory(
      AppModule module,
      Provider<ImageDownloader> downloaderProvider,
      Provider<UserStorage> storageProvider,
      Provider<RedditService> redditServiceProvider) {  
    // These checks run only when assertions are enabled with -ea. Without them, a null provider is
    // stored and fails later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert redditServiceProvider != null;
    this.redditServiceProvider = redditServiceProvider;
  }

  @Override
  public LatestPostsRetriever get() {  
    // One instance is pulled from each provider per call, in the module method's parameter order:
    // downloader, storage, service.
    LatestPostsRetriever provided = module.provideLatestPostsFromRedditRetriever(downloaderProvider.get(), storageProvider.get(), redditServiceProvider.get());
    // A null result from the module is rejected here, so an injected field never receives null
    // from this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, which the component's initialize uses when it builds its
   * provider graph.
   */
  public static Factory<LatestPostsRetriever> create(
      AppModule module,
      Provider<ImageDownloader> downloaderProvider,
      Provider<UserStorage> storageProvider,
      Provider<RedditService> redditServiceProvider) {  
    return new AppModule_ProvideLatestPostsFromRedditRetrieverFactory(module, downloaderProvider, storageProvider, redditServiceProvider);
  }
}
