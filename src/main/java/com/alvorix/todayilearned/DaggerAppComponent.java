/*
 * Implements AppComponent by building, once per instance, a graph of providers and members
 * injectors from the three modules, then routing each inject call to the matching injector.
 * Builder collects the modules, and the private constructor runs initialize. initialize assigns
 * every field in dependency order, because each factory keeps the Provider reference it is given
 * at creation time. Most module bindings are wrapped in ScopedProvider, so each yields one shared
 * instance per component. The unwrapped ones build a new object on every get. Inject calls reuse
 * these fields and rebuild none of them.
 */
package com.alvorix.todayilearned;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.alvorix.todayilearned.refresh.BackgroundAlarmListener;
import com.alvorix.todayilearned.refresh.BackgroundAlarmListener_MembersInjector;
import com.alvorix.todayilearned.refresh.ImageDownloader;
import com.alvorix.todayilearned.refresh.LatestPostsRetriever;
import com.alvorix.todayilearned.refresh.RedditAuthenticationService;
import com.alvorix.todayilearned.refresh.RedditService;
import com.alvorix.todayilearned.refresh.RetrieveService;
import com.alvorix.todayilearned.refresh.RetrieveService_MembersInjector;
import com.alvorix.todayilearned.refresh.UnreadDirectMessageRetriever;
import com.alvorix.todayilearned.refresh.WearListenerService;
import com.alvorix.todayilearned.refresh.WearListenerService_MembersInjector;
import com.alvorix.todayilearned.settings.ActionStorage;
import com.alvorix.todayilearned.settings.BrowserIntentBuilder;
import com.alvorix.todayilearned.settings.DaggerAppComponent_PackageProxy;
import com.alvorix.todayilearned.settings.DragReorderActionsPreference;
import com.alvorix.todayilearned.settings.DragReorderActionsPreference_MembersInjector;
import com.alvorix.todayilearned.settings.RedditAccessTokenRequester_Factory;
import com.alvorix.todayilearned.settings.RedditRequestTokenUriParser_Factory;
import com.alvorix.todayilearned.settings.SettingsActivity;
import com.alvorix.todayilearned.settings.SettingsActivity$SettingsFragment_MembersInjector;
import com.alvorix.todayilearned.settings.SettingsModule;
import com.alvorix.todayilearned.settings.SettingsModule_ProvideActionStorageFactory;
import com.alvorix.todayilearned.settings.SettingsModule_ProvideWearableActionsFactory;
import com.alvorix.todayilearned.settings.WearableActionStorage;
import com.alvorix.todayilearned.settings.WearableActionStorage_Factory;
import com.alvorix.todayilearned.settings.WearableActions;
import com.alvorix.todayilearned.storage.StorageModule;
import com.alvorix.todayilearned.storage.StorageModule_ProvideTokenStorageFactory;
import com.alvorix.todayilearned.storage.StorageModule_ProvideUniqueIdentifierStorageFactory;
import com.alvorix.todayilearned.storage.StorageModule_ProvideUserStorageFactory;
import com.alvorix.todayilearned.storage.TokenStorage;
import com.alvorix.todayilearned.storage.UniqueIdentifierStorage;
import com.alvorix.todayilearned.storage.UserStorage;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import rx.Scheduler;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is assigned once in initialize, which the constructor calls; nothing in this class
   * reassigns them afterward.
   */
  private Provider<Context> provideApplicationContextProvider;
  private Provider<Resources> provideResourcesProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<TokenStorage> provideTokenStorageProvider;
  private Provider<WearableActions> provideWearableActionsProvider;
  /**
   * Not scoped: every get builds a new WearableActionStorage. The WearableActions, preferences,
   * resources and context it receives are still the shared scoped instances.
   */
  private Provider<WearableActionStorage> wearableActionStorageProvider;
  private MembersInjector<DragReorderActionsPreference> dragReorderActionsPreferenceMembersInjector;
  private Provider<UserStorage> provideUserStorageProvider;
  private MembersInjector<BackgroundAlarmListener> backgroundAlarmListenerMembersInjector;
  private Provider<UniqueIdentifierStorage> provideUniqueIdentifierStorageProvider;
  private Provider<BrowserIntentBuilder> provideBrowserIntentBuilderProvider;
  /**
   * Created together with the component. Its two provider fields are filled in initialize and then
   * read back when the settings fragment injector is built, so both must be set before that.
   */
  private final DaggerAppComponent_PackageProxy settingsPackageProxy = new DaggerAppComponent_PackageProxy();
  private Provider<Gson> provideGsonProvider;
  private Provider<RedditAuthenticationService> provideRedditAuthenticationServiceProvider;
  private Provider<BackgroundAlarmListener> provideAlarmListenerProvider;
  private Provider<RedditService> provideRedditServiceProvider;
  private Provider<Analytics> provideAnalyticsProvider;
  private MembersInjector<SettingsActivity.SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<WearListenerService> wearListenerServiceMembersInjector;
  private Provider<UnreadDirectMessageRetriever> provideUnreadDirectMessageRetrieverProvider;
  private Provider<ImageDownloader> provideImageDownloaderProvider;
  private Provider<LatestPostsRetriever> provideLatestPostsFromRedditRetrieverProvider;
  private Provider<ActionStorage> provideActionStorageProvider;
  private Provider<Scheduler> provideIoProvider;
  private MembersInjector<RetrieveService> retrieveServiceMembersInjector;

  /**
   * Private, so a component comes only from Builder.build. That method guarantees appModule is
   * present and supplies defaults for the other two modules.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
  
    // Context, Resources and SharedPreferences come first because most storage and settings
    // bindings below take them as inputs.
    this.provideApplicationContextProvider = ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideResourcesProvider = ScopedProvider.create(AppModule_ProvideResourcesFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider = ScopedProvider.create(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule));
    // Token, user and unique-identifier storage all draw on the same scoped SharedPreferences and
    // Resources. One preferences instance therefore backs all three per component.
    this.provideTokenStorageProvider = ScopedProvider.create(StorageModule_ProvideTokenStorageFactory.create(builder.storageModule, provideSharedPreferencesProvider, provideResourcesProvider));
    this.provideWearableActionsProvider = ScopedProvider.create(SettingsModule_ProvideWearableActionsFactory.create(builder.settingsModule, provideApplicationContextProvider, provideResourcesProvider, provideTokenStorageProvider));
    this.wearableActionStorageProvider = WearableActionStorage_Factory.create(provideWearableActionsProvider, provideSharedPreferencesProvider, provideResourcesProvider, provideApplicationContextProvider);
    // MembersInjectors.noOp() is the supertype injector here, so only
    // DragReorderActionsPreference's own fields are filled.
    this.dragReorderActionsPreferenceMembersInjector = DragReorderActionsPreference_MembersInjector.create(MembersInjectors.noOp(), wearableActionStorageProvider, provideWearableActionsProvider);
    this.provideUserStorageProvider = ScopedProvider.create(StorageModule_ProvideUserStorageFactory.create(builder.storageModule, provideSharedPreferencesProvider, provideResourcesProvider));
    this.backgroundAlarmListenerMembersInjector = BackgroundAlarmListener_MembersInjector.create(provideUserStorageProvider);
    this.provideUniqueIdentifierStorageProvider = ScopedProvider.create(StorageModule_ProvideUniqueIdentifierStorageFactory.create(builder.storageModule, provideSharedPreferencesProvider, provideResourcesProvider));
    this.provideBrowserIntentBuilderProvider = ScopedProvider.create(AppModule_ProvideBrowserIntentBuilderFactory.create(builder.appModule, provideApplicationContextProvider));
    // The requester factory is unscoped, so each get builds a new requester. It is kept on the
    // proxy so the fragment injector below can take it.
    this.settingsPackageProxy.redditAccessTokenRequesterProvider = RedditAccessTokenRequester_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUniqueIdentifierStorageProvider, provideBrowserIntentBuilderProvider);
    this.provideGsonProvider = ScopedProvider.create(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideRedditAuthenticationServiceProvider = ScopedProvider.create(AppModule_ProvideRedditAuthenticationServiceFactory.create(builder.appModule, provideGsonProvider, provideResourcesProvider));
    this.settingsPackageProxy.redditRequestTokenUriParserProvider = RedditRequestTokenUriParser_Factory.create(provideResourcesProvider, provideTokenStorageProvider, provideUniqueIdentifierStorageProvider);
    this.provideAlarmListenerProvider = ScopedProvider.create(AppModule_ProvideAlarmListenerFactory.create(builder.appModule));
    // This needs Gson, Resources, both storages and the auth service, so it must follow all of
    // them. The retrievers and the wear and settings injectors that take it come after.
    this.provideRedditServiceProvider = ScopedProvider.create(AppModule_ProvideRedditServiceFactory.create(builder.appModule, provideGsonProvider, provideResourcesProvider, provideUserStorageProvider, provideTokenStorageProvider, provideRedditAuthenticationServiceProvider));
    this.provideAnalyticsProvider = ScopedProvider.create(AppModule_ProvideAnalyticsFactory.create(builder.appModule));
    // Takes ten providers in the order this injector expects. Both proxy providers and the alarm
    // listener, Reddit service and analytics providers must already be assigned, or the injector
    // would hold null references.
    this.settingsFragmentMembersInjector = SettingsActivity$SettingsFragment_MembersInjector.create(MembersInjectors.noOp(), settingsPackageProxy.redditAccessTokenRequesterProvider, provideRedditAuthenticationServiceProvider, settingsPackageProxy.redditRequestTokenUriParserProvider, provideAlarmListenerProvider, wearableActionStorageProvider, provideRedditServiceProvider, provideTokenStorageProvider, provideUserStorageProvider, provideAnalyticsProvider);
    // The wear service shares the same scoped Reddit service, token storage, analytics and Gson
    // instances as the settings fragment.
    this.wearListenerServiceMembersInjector = WearListenerService_MembersInjector.create(MembersInjectors.noOp(), provideRedditServiceProvider, provideTokenStorageProvider, provideAnalyticsProvider, provideGsonProvider);
    this.provideUnreadDirectMessageRetrieverProvider = ScopedProvider.create(AppModule_ProvideUnreadDirectMessageRetrieverFactory.create(builder.appModule, provideTokenStorageProvider, provideUserStorageProvider, provideRedditServiceProvider));
    this.provideImageDownloaderProvider = ScopedProvider.create(AppModule_ProvideImageDownloaderFactory.create(builder.appModule));
    // Example: the first get here asks the downloader, user storage and Reddit service providers
    // for their instances, builds one retriever and caches it. A later RetrieveService injection
    // on the same component receives that same retriever.
    this.provideLatestPostsFromRedditRetrieverProvider = ScopedProvider.create(AppModule_ProvideLatestPostsFromRedditRetrieverFactory.create(builder.appModule, provideImageDownloaderProvider, provideUserStorageProvider, provideRedditServiceProvider));
    this.provideActionStorageProvider = ScopedProvider.create(SettingsModule_ProvideActionStorageFactory.create(builder.settingsModule, provideWearableActionsProvider, provideSharedPreferencesProvider, provideResourcesProvider, provideApplicationContextProvider));
    this.provideIoProvider = ScopedProvider.create(AppModule_ProvideIoFactory.create(builder.appModule));
    // Created last because it takes both retrievers, action storage and the io Scheduler, all of
    // which are assigned just above.
    this.retrieveServiceMembersInjector = RetrieveService_MembersInjector.create(MembersInjectors.noOp(), provideUnreadDirectMessageRetrieverProvider, provideLatestPostsFromRedditRetrieverProvider, provideActionStorageProvider, provideTokenStorageProvider, provideUserStorageProvider, provideAnalyticsProvider, provideGsonProvider, provideIoProvider);
  }

  @Override
  public void inject(DragReorderActionsPreference dragReorderActionsPreference) {  
    // Fills the preference's fields from the unscoped action storage and the scoped
    // WearableActions.
    dragReorderActionsPreferenceMembersInjector.injectMembers(dragReorderActionsPreference);
  }

  @Override
  public void inject(BackgroundAlarmListener backgroundAlarmListener) {  
    // Only user storage is injected into the alarm listener.
    backgroundAlarmListenerMembersInjector.injectMembers(backgroundAlarmListener);
  }

  @Override
  public void inject(SettingsActivity.SettingsFragment settingsFragment) {  
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(WearListenerService wearListenerService) {  
    wearListenerServiceMembersInjector.injectMembers(wearListenerService);
  }

  @Override
  public void inject(RetrieveService retrieveService) {  
    retrieveServiceMembersInjector.injectMembers(retrieveService);
  }

  @Override
  public void inject(App app) {  
    // App has no members to fill, so this call leaves the instance unchanged.
    MembersInjectors.<App>noOp().injectMembers(app);
  }

  /**
   * Collects module instances. Only appModule has to be supplied; build creates default
   * StorageModule and SettingsModule instances when they are missing.
   */
  public static final class Builder {
    private AppModule appModule;
    private StorageModule storageModule;
    private SettingsModule settingsModule;

    private Builder() {  
    }

    /**
     * Throws IllegalStateException if appModule was never set. Calling build twice on one builder
     * gives two components with separate scoped instances but the same module objects.
     */
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException naming the module, so build's check
     * only catches an appModule that was never set.
     */
    public Builder appModule(AppModule appModule) {  
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * Optional; if skipped, build uses a new StorageModule.
     */
    public Builder storageModule(StorageModule storageModule) {  
      if (storageModule == null) {
        throw new NullPointerException("storageModule");
      }
      this.storageModule = storageModule;
      return this;
    }

    /**
     * Optional; if skipped, build uses a new SettingsModule.
     */
    public Builder settingsModule(SettingsModule settingsModule) {  
      if (settingsModule == null) {
        throw new NullPointerException("settingsModule");
      }
      this.settingsModule = settingsModule;
      return this;
    }
  }
}
