package com.alvorix.todayilearned.refresh;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * A Reddit OAuth token; the refresh token is null for app-only and refreshed tokens.
 */
public class Token {
    private final String mAccessToken;
    private final String mRefreshToken;
    private final long mExpiryTime;

    public Token(String accessToken, String refreshToken, long expiryTime) {
        mAccessToken = accessToken;
        mRefreshToken = refreshToken;
        mExpiryTime = expiryTime;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    /** Milliseconds since the epoch. */
    public long getExpiryTime() {
        return mExpiryTime;
    }

    /** Reads Reddit's token JSON, whose expires_in counts seconds from now. */
    public static class Deserializer implements JsonDeserializer<Token> {
        @Override
        public Token deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            if (!object.has("access_token")) {
                throw new JsonParseException("No access token in " + json);
            }
            JsonElement refreshToken = object.get("refresh_token");
            return new Token(object.get("access_token").getAsString(),
                    refreshToken == null ? null : refreshToken.getAsString(),
                    System.currentTimeMillis() + object.get("expires_in").getAsLong() * 1000);
        }
    }
}
