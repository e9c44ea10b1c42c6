package com.alvorix.todayilearned.refresh;

import android.util.Log;

import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UserStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fetches the signed-in user's unread direct messages and marks them read.
 */
public class UnreadDirectMessageRetriever {
    private static final String TAG = "UnreadDirectMessageRetriever";

    private final TokenStorage mTokenStorage;
    private final UserStorage mUserStorage;
    private final RedditService mRedditService;

    public UnreadDirectMessageRetriever(TokenStorage tokenStorage, UserStorage userStorage,
            RedditService redditService) {
        mTokenStorage = tokenStorage;
        mUserStorage = userStorage;
        mRedditService = redditService;
    }

    public List<Post> retrieve() {
        if (!mTokenStorage.isLoggedIn() || !mUserStorage.isDirectMessagesEnabled()) {
            return Collections.emptyList();
        }
        try {
            List<Post> messages = new ArrayList<>();
            for (PostResponse child : mRedditService.unreadMessages().getData().getChildren()) {
                PostResponse.Data data = child.getData();
                messages.add(new Post(data, "Message from " + data.author, data.subject + "\n" + data.body, true));
            }
            if (!messages.isEmpty()) {
                mRedditService.markAllMessagesRead();
            }
            return messages;
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not fetch unread messages", e);
            return Collections.emptyList();
        }
    }
}
