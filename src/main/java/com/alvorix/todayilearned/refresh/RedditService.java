package com.alvorix.todayilearned.refresh;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * Reddit's OAuth API; each call carries an access token that RedditClient adds.
 */
public interface RedditService {
    @GET("/r/{subreddits}/{sort}.json")
    ListingResponse latestPosts(@Path(value = "subreddits", encode = false) String subreddits,
            @Path("sort") String sort, @Query("limit") int limit);

    /** A post's listing and its comments' listing, from a permalink without its outer slashes. */
    @GET("/{permalink}.json")
    JsonArray comments(@Path(value = "permalink", encode = false) String permalink, @Query("sort") String sort);

    @POST("/api/vote")
    @FormUrlEncoded
    Response vote(@Field("id") String fullname, @Field("dir") int direction);

    @POST("/api/comment")
    @FormUrlEncoded
    JsonObject comment(@Field("api_type") String apiType, @Field("thing_id") String fullname, @Field("text") String text);

    @GET("/message/unread.json")
    ListingResponse unreadMessages();

    @POST("/api/read_all_messages")
    Response markAllMessagesRead();

    @GET("/subreddits/mine/subscriber.json")
    Observable<ListingResponse> subredditSubscriptions();
}
