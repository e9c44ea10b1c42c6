/*
 * Fills the injectable fields of a DragReorderActionsPreference: first the members of the
 * Preference supertype, then its storage and actions fields from their providers. Each
 * injectMembers call asks the providers for fresh values, and create() is a static shortcut to the
 * constructor.
 */
package com.alvorix.todayilearned.settings;

import android.preference.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DragReorderActionsPreference_MembersInjector implements
    MembersInjector<DragReorderActionsPreference> {
  private final MembersInjector<Preference> supertypeInjector;
  private final Provider<WearableActionStorage> mWearableActionStorageProvider;
  private final Provider<WearableActions> mWearableActionsProvider;

  public DragReorderActionsPreference_MembersInjector(
      MembersInjector<Preference> supertypeInjector,
      Provider<WearableActionStorage> mWearableActionStorageProvider,
      Provider<WearableActions> mWearableActionsProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mWearableActionStorageProvider != null;
    this.mWearableActionStorageProvider = mWearableActionStorageProvider;
    assert mWearableActionsProvider != null;
    this.mWearableActionsProvider = mWearableActionsProvider;
  }

  @Override
  public void injectMembers(DragReorderActionsPreference instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so the Preference part is set up before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mWearableActionStorage = mWearableActionStorageProvider.get();
    instance.mWearableActions = mWearableActionsProvider.get();
  }

  public static MembersInjector<DragReorderActionsPreference> create(
      MembersInjector<Preference> supertypeInjector,
      Provider<WearableActionStorage> mWearableActionStorageProvider,
      Provider<WearableActions> mWearableActionsProvider) {  
    return new DragReorderActionsPreference_MembersInjector(
        supertypeInjector, mWearableActionStorageProvider, mWearableActionsProvider);
  }
}
