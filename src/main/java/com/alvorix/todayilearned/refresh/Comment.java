package com.alvorix.todayilearned.refresh;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment as the watch gets it, with its replies nested.
 */
class Comment {
    String author;
    String text;
    int score;
    List<Comment> replies;

    /** The comments of a Reddit listing; Reddit gives "" in place of an empty one. */
    static List<Comment> fromListing(JsonElement listing) {
        List<Comment> comments = new ArrayList<>();
        if (listing == null || !listing.isJsonObject()) {
            return comments;
        }
        for (JsonElement child : listing.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("children")) {
            if (!"t1".equals(child.getAsJsonObject().get("kind").getAsString())) {
                continue;
            }
            JsonObject data = child.getAsJsonObject().getAsJsonObject("data");
            Comment comment = new Comment();
            comment.author = data.get("author").getAsString();
            comment.text = data.get("body").getAsString();
            comment.score = data.get("score").getAsInt();
            comment.replies = fromListing(data.get("replies"));
            comments.add(comment);
        }
        return comments;
    }
}
