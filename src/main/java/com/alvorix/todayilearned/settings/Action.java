package com.alvorix.todayilearned.settings;

/**
 * An action that the watch can offer on a post; an unavailable one needs sign-in first.
 */
public class Action {
    /**
     * Stored by WearableActionStorage, so an id must stay the same once it has been saved.
     */
    private final int mId;
    private final String mName;
    /**
     * When false, the row's checkbox is disabled.
     */
    private final boolean mAvailable;

    public Action(int id, String name, boolean available) {
        mId = id;
        mName = name;
        mAvailable = available;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public boolean isAvailable() {
        return mAvailable;
    }
}
