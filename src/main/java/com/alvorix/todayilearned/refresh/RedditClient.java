package com.alvorix.todayilearned.refresh;

import com.alvorix.todayilearned.storage.TokenStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;

/**
 * Adds a live access token to every API call, getting a new one first on the call's own thread
 * when none is stored or it has expired.
 */
public class RedditClient implements Client {
    static final String INSTALLED_CLIENT_GRANT = "https://oauth.reddit.com/grants/installed_client";

    private final Client mClient;
    private final TokenStorage mTokenStorage;
    private final RedditAuthenticationService mAuthenticationService;

    public RedditClient(Client client, TokenStorage tokenStorage, RedditAuthenticationService authenticationService) {
        mClient = client;
        mTokenStorage = tokenStorage;
        mAuthenticationService = authenticationService;
    }

    @Override
    public Response execute(Request request) throws IOException {
        List<Header> headers = new ArrayList<>(request.getHeaders());
        headers.add(new Header("Authorization", "bearer " + getAccessToken()));
        return mClient.execute(new Request(request.getMethod(), request.getUrl(), headers, request.getBody()));
    }

    private synchronized String getAccessToken() {
        if (mTokenStorage.isExpired()) {
            mTokenStorage.update(mTokenStorage.isLoggedIn()
                    ? mAuthenticationService.refreshToken("refresh_token", mTokenStorage.getRefreshToken())
                    : mAuthenticationService.appOnlyToken(INSTALLED_CLIENT_GRANT, UUID.randomUUID().toString()));
        }
        return mTokenStorage.getAccessToken();
    }
}
