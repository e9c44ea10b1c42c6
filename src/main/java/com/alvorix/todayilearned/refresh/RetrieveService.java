package com.alvorix.todayilearned.refresh;

import android.content.Intent;

import com.alvorix.todayilearned.Analytics;
import com.alvorix.todayilearned.App;
import com.alvorix.todayilearned.settings.ActionStorage;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UserStorage;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Scheduler;

/**
 * Fetches new posts and unread direct messages and hands them to the watch, holding the wake lock
 * until both are done.
 */
public class RetrieveService extends WakefulIntentService {
    /** The watch node that asked for this refresh, if one did. */
    static final String EXTRA_ASKING_NODE = "asking_node";

    UnreadDirectMessageRetriever mUnreadDirectMessageRetriever;
    LatestPostsRetriever mLatestPostsRetriever;
    ActionStorage mWearableActionStorage;
    TokenStorage mTokenStorage;
    UserStorage mUserStorage;
    Analytics mAnalytics;
    Gson mGson;
    Scheduler mIoScheduler;

    public RetrieveService() {
        super("RetrieveService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.getComponent(this).inject(this);
    }

    @Override
    protected void doWakefulWork(Intent intent) {
        List<List<Post>> results = Observable.zip(
                Observable.fromCallable(mLatestPostsRetriever::retrieve).subscribeOn(mIoScheduler),
                Observable.fromCallable(mUnreadDirectMessageRetriever::retrieve).subscribeOn(mIoScheduler),
                (posts, messages) -> Arrays.asList(posts, messages))
                .toBlocking().single();
        List<Post> posts = results.get(0);
        List<Post> messages = results.get(1);
        List<Post> postsAndMessages = new ArrayList<>(posts);
        postsAndMessages.addAll(messages);
        send(postsAndMessages);
        String askingNode = intent.getStringExtra(EXTRA_ASKING_NODE);
        if (postsAndMessages.isEmpty() && askingNode != null) {
            Wearable.getMessageClient(this).sendMessage(askingNode, WearPaths.NOTHING_NEW, new byte[0]);
        }
        mAnalytics.logEvent("refresh", posts.size() + " posts, " + messages.size() + " messages");
    }

    private void send(List<Post> posts) {
        if (posts.isEmpty()) {
            return;
        }
        PutDataMapRequest request = PutDataMapRequest.create(WearPaths.POSTS);
        DataMap dataMap = request.getDataMap();
        dataMap.putString(WearPaths.KEY_POSTS, mGson.toJson(posts));
        dataMap.putIntegerArrayList(WearPaths.KEY_ACTIONS, mWearableActionStorage.getSelectedActionIds());
        dataMap.putLong(WearPaths.KEY_TIMESTAMP, System.currentTimeMillis());
        for (Post post : posts) {
            if (post.image != null) {
                dataMap.putAsset(post.id, Asset.createFromBytes(post.image));
            }
        }
        Wearable.getDataClient(this).putDataItem(request.asPutDataRequest());
    }
}
