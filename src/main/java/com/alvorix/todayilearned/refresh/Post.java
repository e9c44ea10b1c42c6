package com.alvorix.todayilearned.refresh;

/**
 * A post or a direct message as the watch gets it; its image travels beside it as an asset keyed
 * by its id.
 */
public class Post {
    String id;
    String fullname;
    String title;
    String subreddit;
    String author;
    String permalink;
    String text;
    long createdUtc;
    int score;
    boolean isDirectMessage;
    boolean hasImage;
    transient byte[] image;

    Post(PostResponse.Data data, String title, String text, boolean isDirectMessage) {
        id = data.id;
        fullname = data.name;
        this.title = title;
        subreddit = data.subreddit;
        author = data.author;
        permalink = data.permalink;
        this.text = text;
        createdUtc = data.created_utc;
        score = data.score;
        this.isDirectMessage = isDirectMessage;
    }

    void setImage(byte[] image) {
        this.image = image;
        hasImage = image != null;
    }
}
