package com.alvorix.todayilearned.settings;

import android.content.res.Resources;
import android.net.Uri;

import com.alvorix.todayilearned.R;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UniqueIdentifierStorage;

/**
 * Reads the authorization code from Reddit's redirect back to the app.
 */
class RedditRequestTokenUriParser {
    private final Resources mResources;
    private final TokenStorage mTokenStorage;
    private final UniqueIdentifierStorage mStateStorage;

    RedditRequestTokenUriParser(Resources resources, TokenStorage tokenStorage, UniqueIdentifierStorage stateStorage) {
        mResources = resources;
        mTokenStorage = tokenStorage;
        mStateStorage = stateStorage;
    }

    /**
     * The code of a sign-in redirect while signed out, else null.
     *
     * @throws IllegalArgumentException with a message for the user when Reddit refused, or the
     *     redirect answers a sign-in that this app did not start
     */
    String parse(Uri uri) {
        Uri redirect = Uri.parse(mResources.getString(R.string.reddit_redirect_uri));
        // Only the scheme is compared. Null, another scheme, or an already signed-in user means
        // there is no sign-in to finish.
        if (uri == null || !redirect.getScheme().equals(uri.getScheme()) || mTokenStorage.isLoggedIn()) {
            return null;
        }
        // A missing state also fails the comparison, so a redirect without one is refused.
        if (uri.getQueryParameter("error") != null
                || !mStateStorage.getIdentifier().equals(uri.getQueryParameter("state"))) {
            throw new IllegalArgumentException(mResources.getString(R.string.sign_in_refused));
        }
        // May still be null when no code came back; the caller then does nothing.
        return uri.getQueryParameter("code");
    }
}
