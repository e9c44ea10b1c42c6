package com.alvorix.todayilearned.refresh;

import android.util.Log;

import com.alvorix.todayilearned.storage.UserStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fetches the newest posts of the user's subreddits that the watch has not had yet.
 */
public class LatestPostsRetriever {
    private static final String TAG = "LatestPostsRetriever";

    private final ImageDownloader mImageDownloader;
    private final UserStorage mUserStorage;
    private final RedditService mRedditService;
    private final HtmlDecoder mHtmlDecoder = new HtmlDecoder();

    public LatestPostsRetriever(ImageDownloader imageDownloader, UserStorage userStorage, RedditService redditService) {
        mImageDownloader = imageDownloader;
        mUserStorage = userStorage;
        mRedditService = redditService;
    }

    public List<Post> retrieve() {
        try {
            ListingResponse listing = mRedditService.latestPosts(mUserStorage.getSubreddits(),
                    mUserStorage.getSortOrder(), mUserStorage.getNumberToRetrieve());
            long newestSent = mUserStorage.getNewestPostCreatedTime();
            long newestSeen = newestSent;
            List<Post> posts = new ArrayList<>();
            for (PostResponse child : listing.getData().getChildren()) {
                PostResponse.Data data = child.getData();
                if (data.stickied || data.created_utc <= newestSent) {
                    continue;
                }
                newestSeen = Math.max(newestSeen, data.created_utc);
                Post post = new Post(data, data.title, data.selftext, false);
                post.setImage(downloadImage(data));
                posts.add(post);
            }
            mUserStorage.setNewestPostCreatedTime(newestSeen);
            return posts;
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not fetch the latest posts", e);
            return Collections.emptyList();
        }
    }

    private byte[] downloadImage(PostResponse.Data data) {
        String url = null;
        if (data.preview != null && !data.preview.images.isEmpty()
                && !data.preview.images.get(0).resolutions.isEmpty()) {
            url = mHtmlDecoder.decode(data.preview.images.get(0).resolutions.get(0).url);
        } else if (data.thumbnail != null && data.thumbnail.startsWith("http")) {
            url = data.thumbnail;
        }
        try {
            return url == null ? null : mImageDownloader.downloadImage(url);
        } catch (IOException e) {
            Log.w(TAG, "Could not fetch the image of " + data.name, e);
            return null;
        }
    }
}
