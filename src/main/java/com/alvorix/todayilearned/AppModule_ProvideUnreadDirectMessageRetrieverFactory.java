/*
 * Supplies an UnreadDirectMessageRetriever by passing token storage, user storage and the Reddit
 * service to AppModule's provideUnreadDirectMessageRetriever. The providers are kept as given and
 * read only when get is called. The component wraps this factory in ScopedProvider, so in practice
 * the module method runs once per component.
 */
package com.alvorix.todayilearned;

import com.alvorix.todayilearned.refresh.RedditService;
import com.alvorix.todayilearned.refresh.UnreadDirectMessageRetriever;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideUnreadDirectMessageRetrieverFactory implements Factory<UnreadDirectMessageRetriever> {
  private final AppModule module;
  private final Provider<TokenStorage> tokenStorageProvider;
  private final Provider<UserStorage> storageProvider;
  private final Provider<RedditService> redditServiceProvider;

  public AppModule_ProvideUnreadDirectMessageRetrieverFactory(
      AppModule module,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<UserStorage> storageProvider,
      Provider<RedditService> redditServiceProvider) {  
    // These checks take effect only under -ea; without it, a null provider is kept and fails in
    // get.
    assert module != null;
    this.module = module;
    assert tokenStorageProvider != null;
    this.tokenStorageProvider = tokenStorageProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert redditServiceProvider != null;
    this.redditServiceProvider = redditServiceProvider;
  }

  @Override
  public UnreadDirectMessageRetriever get() {  
    // The argument order is tokens, user storage, service. It differs from the latest-posts
    // factory, which takes a downloader instead of token storage.
    UnreadDirectMessageRetriever provided = module.provideUnreadDirectMessageRetriever(tokenStorageProvider.get(), storageProvider.get(), redditServiceProvider.get());
    // Rejecting null here keeps RetrieveService from ever receiving a null retriever through this
    // binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor; initialize calls it after the Reddit service provider
   * exists.
   */
  public static Factory<UnreadDirectMessageRetriever> create(
      AppModule module,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<UserStorage> storageProvider,
      Provider<RedditService> redditServiceProvider) {  
    return new AppModule_ProvideUnreadDirectMessageRetrieverFactory(module, tokenStorageProvider, storageProvider, redditServiceProvider);
  }
}
