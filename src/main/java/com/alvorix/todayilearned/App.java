package com.alvorix.todayilearned;

import android.app.Application;
import android.content.Context;

/**
 * Builds the dependency graph once; the classes that Android creates fetch it from here to inject
 * themselves.
 */
public class App extends Application {
    private AppComponent mComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        mComponent.inject(this);
    }

    public static AppComponent getComponent(Context context) {
        return ((App) context.getApplicationContext()).mComponent;
    }
}
