/*
 * Holds two public provider fields that stay null until other code assigns them.
 */
package com.alvorix.todayilearned.settings;

import javax.inject.Provider;

public final class DaggerAppComponent_PackageProxy {
  public Provider<RedditAccessTokenRequester> redditAccessTokenRequesterProvider;

  public Provider<RedditRequestTokenUriParser> redditRequestTokenUriParserProvider;
}
