package com.alvorix.todayilearned;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.alvorix.todayilearned.refresh.BackgroundAlarmListener;
import com.alvorix.todayilearned.refresh.ImageDownloader;
import com.alvorix.todayilearned.refresh.LatestPostsRetriever;
import com.alvorix.todayilearned.refresh.RedditAuthenticationService;
import com.alvorix.todayilearned.refresh.RedditClient;
import com.alvorix.todayilearned.refresh.RedditService;
import com.alvorix.todayilearned.refresh.Token;
import com.alvorix.todayilearned.refresh.UnreadDirectMessageRetriever;
import com.alvorix.todayilearned.settings.Base64Encoder;
import com.alvorix.todayilearned.settings.BrowserIntentBuilder;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UserStorage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit.RestAdapter;
import retrofit.client.UrlConnectionClient;
import retrofit.converter.GsonConverter;
import rx.Scheduler;
import rx.schedulers.Schedulers;

@Module
public class AppModule {
    private final Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Provides @Singleton Context provideApplicationContext() {
        return mContext;
    }

    @Provides @Singleton Resources provideResources() {
        return mContext.getResources();
    }

    @Provides @Singleton SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    @Provides @Singleton BrowserIntentBuilder provideBrowserIntentBuilder(Context context) {
        return new BrowserIntentBuilder(context.getPackageManager());
    }

    @Provides @Singleton Gson provideGson() {
        return new GsonBuilder().registerTypeAdapter(Token.class, new Token.Deserializer()).create();
    }

    @Provides @Singleton RedditAuthenticationService provideRedditAuthenticationService(Gson gson, Resources resources) {
        byte[] clientId = (resources.getString(R.string.reddit_client_id) + ":").getBytes(StandardCharsets.UTF_8);
        final String authorization = "Basic " + new Base64Encoder().encode(clientId);
        return new RestAdapter.Builder()
                .setEndpoint(resources.getString(R.string.reddit_auth_url))
                .setConverter(new GsonConverter(gson))
                .setRequestInterceptor(request -> request.addHeader("Authorization", authorization))
                .build()
                .create(RedditAuthenticationService.class);
    }

    @Provides @Singleton BackgroundAlarmListener provideAlarmListener() {
        return new BackgroundAlarmListener();
    }

    @Provides @Singleton RedditService provideRedditService(Gson gson, Resources resources, UserStorage userStorage,
            TokenStorage tokenStorage, RedditAuthenticationService authenticationService) {
        return new RestAdapter.Builder()
                .setEndpoint(resources.getString(R.string.reddit_api_url))
                .setConverter(new GsonConverter(gson))
                .setClient(new RedditClient(new UrlConnectionClient(), tokenStorage, authenticationService))
                .build()
                .create(RedditService.class);
    }

    @Provides @Singleton Analytics provideAnalytics() {
        return new Analytics();
    }

    @Provides @Singleton UnreadDirectMessageRetriever provideUnreadDirectMessageRetriever(TokenStorage tokenStorage,
            UserStorage userStorage, RedditService redditService) {
        return new UnreadDirectMessageRetriever(tokenStorage, userStorage, redditService);
    }

    @Provides @Singleton ImageDownloader provideImageDownloader() {
        return new ImageDownloader();
    }

    @Provides @Singleton LatestPostsRetriever provideLatestPostsFromRedditRetriever(ImageDownloader downloader,
            UserStorage storage, RedditService redditService) {
        return new LatestPostsRetriever(downloader, storage, redditService);
    }

    @Provides @Singleton Scheduler provideIo() {
        return Schedulers.io();
    }
}
