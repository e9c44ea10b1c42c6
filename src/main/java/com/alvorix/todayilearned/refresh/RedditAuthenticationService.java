/*
 * Declares Retrofit calls to one token endpoint: each method POSTs form-encoded fields to
 * /api/v1/access_token, differing only in the fields sent. loginToken yields an RxJava Observable;
 * the other two return Token directly.
 */
package com.alvorix.todayilearned.refresh;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Headers;
import retrofit.http.POST;

import rx.Observable;

public interface RedditAuthenticationService {
    @POST("/api/v1/access_token")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<Token> loginToken(@Field("grant_type") String grantType, @Field("redirect_uri") String redirectUri, @Field("code") String code);

    /**
     * Returning Token directly makes Retrofit run this call synchronously on the calling thread.
     */
    @POST("/api/v1/access_token")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Token refreshToken(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    @POST("/api/v1/access_token")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Token appOnlyToken(@Field("grant_type") String grantType, @Field("device_id") String deviceId);
}
