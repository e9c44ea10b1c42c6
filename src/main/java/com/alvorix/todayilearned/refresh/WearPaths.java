/*
 * Constants with no behavior, shared by both sides of the watch link so that path strings and keys
 * match exactly.
 */
package com.alvorix.todayilearned.refresh;

/**
 * The paths and keys that the phone and the watch share.
 */
public final class WearPaths {
    /**
     * Phone-to-watch paths; SUCCESS and FAILURE replies carry the request's path as their payload.
     */
    public static final String POSTS = "/posts";
    public static final String COMMENTS = "/comments";
    public static final String NOTHING_NEW = "/nothing-new";
    public static final String SUCCESS = "/success";
    public static final String FAILURE = "/failure";

    /**
     * Watch-to-phone request paths, dispatched by WearListenerService.handle.
     */
    public static final String REFRESH = "/refresh";
    public static final String VOTE = "/vote";
    public static final String REPLY = "/reply";
    public static final String VIEW_COMMENTS = "/view-comments";
    public static final String OPEN_ON_PHONE = "/open-on-phone";

    /**
     * DataMap keys; a VIEW_COMMENTS request fills the last three.
     */
    public static final String KEY_POSTS = "posts";
    public static final String KEY_ACTIONS = "actions";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_PERMALINK = "permalink";
    public static final String KEY_TIMESTAMP = "timestamp";

    private WearPaths() {
    }
}
