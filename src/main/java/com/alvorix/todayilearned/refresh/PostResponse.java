package com.alvorix.todayilearned.refresh;

import java.util.List;

/**
 * One child of a Reddit listing: a post (t3), a direct message (t4) or a subreddit (t5).
 */
public class PostResponse {
    private String kind;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        String id;
        String name;
        String title;
        String subreddit;
        String author;
        String permalink;
        String selftext;
        String thumbnail;
        String subject;
        String body;
        String display_name;
        long created_utc;
        int score;
        boolean stickied;
        Preview preview;

        public String getDisplayName() {
            return display_name;
        }
    }

    static class Preview {
        List<Image> images;
    }

    static class Image {
        List<Resolution> resolutions;
    }

    static class Resolution {
        String url;
    }
}
