/*
 * Serves requests that a paired watch sends as messages: the path picks the action, the payload is
 * a UTF-8 JSON WatchRequest, and every request is answered to its sending node with SUCCESS or
 * FAILURE. A refresh is handed to RetrieveService along with the asking node's id. Comments are
 * published as a data item under the COMMENTS path rather than sent in the reply.
 */
package com.alvorix.todayilearned.refresh;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alvorix.todayilearned.Analytics;
import com.alvorix.todayilearned.App;
import com.alvorix.todayilearned.R;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/**
 * Acts on the watch's requests and answers the asking watch with success or failure.
 */
public class WearListenerService extends WearableListenerService {
    private static final String TAG = "WearListenerService";

    /**
     * Filled by the inject call in onCreate, and null until it runs.
     */
    RedditService mRedditService;
    TokenStorage mTokenStorage;
    Analytics mAnalytics;
    Gson mGson;

    @Override
    public void onCreate() {
        super.onCreate();
        App.getComponent(this).inject(this);
    }

    /** Play services calls this on a background thread, so the network work runs here. */
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String path = messageEvent.getPath();
        boolean success;
        try {
            success = handle(path, mGson.fromJson(new String(messageEvent.getData(), StandardCharsets.UTF_8),
                    WatchRequest.class), messageEvent.getSourceNodeId());
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not handle " + path, e);
            success = false;
        }
        mAnalytics.logEvent("watch " + path, success ? "success" : "failure");
        // The request's own path is the payload, so the watch can tell which request this answers.
        Wearable.getMessageClient(this).sendMessage(messageEvent.getSourceNodeId(),
                success ? WearPaths.SUCCESS : WearPaths.FAILURE, path.getBytes(StandardCharsets.UTF_8));
    }

    private boolean handle(String path, WatchRequest request, String nodeId) {
        switch (path) {
            case WearPaths.REFRESH:
                // Success here only means the work was queued; the node id lets the retrieval
                // answer the watch that asked.
                WakefulIntentService.sendWakefulWork(this,
                        new Intent(this, RetrieveService.class).putExtra(RetrieveService.EXTRA_ASKING_NODE, nodeId));
                return true;
            case WearPaths.VOTE:
                if (!mTokenStorage.isLoggedIn()) {
                    return false;
                }
                // The vote's result isn't read, so success means only that the call threw nothing.
                mRedditService.vote(request.fullname, request.direction);
                return true;
            case WearPaths.REPLY:
                // Succeeds only when signed in and Reddit's json.errors array is empty, e.g.
                // {"json":{"errors":[]}} gives true.
                return mTokenStorage.isLoggedIn() && mRedditService.comment("json", request.fullname, request.message)
                        .getAsJsonObject("json").getAsJsonArray("errors").size() == 0;
            case WearPaths.VIEW_COMMENTS:
                PutDataMapRequest dataRequest = PutDataMapRequest.create(WearPaths.COMMENTS);
                DataMap dataMap = dataRequest.getDataMap();
                // Drops one leading and one trailing slash, so /r/a/comments/b/ becomes
                // r/a/comments/b.
                String permalink = request.permalink.replaceAll("^/|/$", "");
                dataMap.putString(WearPaths.KEY_COMMENTS,
                        mGson.toJson(Comment.fromListing(mRedditService.comments(permalink, "top").get(1))));
                dataMap.putString(WearPaths.KEY_PERMALINK, request.permalink);
                // The timestamp makes every put differ, so the watch is told of a change even when
                // the comments are the same.
                dataMap.putLong(WearPaths.KEY_TIMESTAMP, System.currentTimeMillis());
                Wearable.getDataClient(this).putDataItem(dataRequest.asPutDataRequest());
                return true;
            case WearPaths.OPEN_ON_PHONE:
                // NEW_TASK is needed because a service, not an activity, starts this.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.reddit_auth_url) + request.permalink))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            default:
                return false;
        }
    }

    /** The JSON body of a watch request; each path reads only its own fields. */
    static class WatchRequest {
        String fullname;
        int direction;
        String message;
        String permalink;
    }
}
