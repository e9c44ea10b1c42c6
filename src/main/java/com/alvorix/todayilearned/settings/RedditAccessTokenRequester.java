/*
 * Builds Reddit's OAuth authorize URL and opens it through a browser-only chooser, or shows a
 * toast when no browser is installed.
 */
package com.alvorix.todayilearned.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import com.alvorix.todayilearned.R;
import com.alvorix.todayilearned.storage.UniqueIdentifierStorage;

/**
 * Starts Reddit's sign-in in a browser; Reddit sends the user back to the redirect URI.
 */
class RedditAccessTokenRequester {
    /**
     * Space-separated OAuth scopes, sent as one query parameter.
     */
    static final String SCOPE = "identity read vote submit privatemessages mysubreddits";

    private final Context mContext;
    private final Resources mResources;
    private final UniqueIdentifierStorage mStateStorage;
    private final BrowserIntentBuilder mBrowserIntentBuilder;

    RedditAccessTokenRequester(Context context, Resources resources, UniqueIdentifierStorage stateStorage,
            BrowserIntentBuilder browserIntentBuilder) {
        mContext = context;
        mResources = resources;
        mStateStorage = stateStorage;
        mBrowserIntentBuilder = browserIntentBuilder;
    }

    void request() {
        // The state is the stored identifier that RedditRequestTokenUriParser later compares with
        // the redirect's, and duration permanent asks Reddit for a refresh token alongside the
        // access token.
        Uri uri = Uri.parse(mResources.getString(R.string.reddit_auth_url) + "/api/v1/authorize.compact").buildUpon()
                .appendQueryParameter("client_id", mResources.getString(R.string.reddit_client_id))
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("state", mStateStorage.getIdentifier())
                .appendQueryParameter("redirect_uri", mResources.getString(R.string.reddit_redirect_uri))
                .appendQueryParameter("duration", "permanent")
                .appendQueryParameter("scope", SCOPE)
                .build();
        // Each chooser target is the same view intent pinned to one browser package.
        Intent chooser = mBrowserIntentBuilder.build(mResources.getString(R.string.sign_in_with),
                new Intent(Intent.ACTION_VIEW, uri));
        // BrowserIntentBuilder returns null when no installed app handles web pages.
        if (chooser == null) {
            Toast.makeText(mContext, R.string.no_browser, Toast.LENGTH_LONG).show();
        } else {
            // NEW_TASK lets the start succeed when mContext is not an activity.
            mContext.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
