/*
 * Declares the Dagger singleton component that joins AppModule, StorageModule and SettingsModule
 * and has one inject method per target type. A caller passes an instance it already holds, and the
 * component fills that instance's fields from its bindings.
 */
package com.alvorix.todayilearned;

import com.alvorix.todayilearned.refresh.BackgroundAlarmListener;
import com.alvorix.todayilearned.refresh.RetrieveService;
import com.alvorix.todayilearned.refresh.WearListenerService;
import com.alvorix.todayilearned.settings.DragReorderActionsPreference;
import com.alvorix.todayilearned.settings.SettingsActivity;
import com.alvorix.todayilearned.settings.SettingsModule;
import com.alvorix.todayilearned.storage.StorageModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * With Singleton scope, scoped bindings are shared across every inject call made on one component
 * instance.
 */
@Component(modules = { AppModule.class, StorageModule.class, SettingsModule.class })
@Singleton
public interface AppComponent {
    void inject(App app);

    void inject(BackgroundAlarmListener backgroundAlarmListener);

    void inject(RetrieveService retrieveService);

    void inject(WearListenerService wearListenerService);

    void inject(DragReorderActionsPreference dragReorderActionsPreference);

    void inject(SettingsActivity.SettingsFragment settingsFragment);
}
