/*
 * Builds the list of watch actions, each with a fixed id, a name from resources and a flag saying
 * whether it can be used now. Actions that need sign-in are usable only while TokenStorage reports
 * a stored refresh token, and otherwise their name is wrapped in the needs-sign-in text.
 */
package com.alvorix.todayilearned.settings;

import android.content.Context;
import android.content.res.Resources;

import com.alvorix.todayilearned.R;
import com.alvorix.todayilearned.storage.TokenStorage;

import java.util.ArrayList;

/**
 * Every action that the watch can offer, in the default order.
 */
public class WearableActions {
    public static final int VIEW_COMMENTS = 0;
    public static final int REPLY = 1;
    public static final int UPVOTE = 2;
    public static final int DOWNVOTE = 3;
    public static final int OPEN_ON_PHONE = 4;

    private final Context mContext;
    private final Resources mResources;
    private final TokenStorage mTokenStorage;

    public WearableActions(Context context, Resources resources, TokenStorage tokenStorage) {
        mContext = context;
        mResources = resources;
        mTokenStorage = tokenStorage;
    }

    /**
     * Each id equals the action's index in the list. Sign-in is checked only while the list is
     * built, so a list made before sign-in keeps those actions marked unavailable until a new list
     * is built.
     */
    public ArrayList<Action> getAllActions() {
        ArrayList<Action> actions = new ArrayList<>();
        actions.add(action(VIEW_COMMENTS, R.string.action_view_comments, false));
        actions.add(action(REPLY, R.string.reply, true));
        actions.add(action(UPVOTE, R.string.action_upvote, true));
        actions.add(action(DOWNVOTE, R.string.action_downvote, true));
        actions.add(action(OPEN_ON_PHONE, R.string.open_on_phone, false));
        return actions;
    }

    private Action action(int id, int nameId, boolean needsSignIn) {
        boolean available = !needsSignIn || mTokenStorage.isLoggedIn();
        String name = mResources.getString(nameId);
        return new Action(id, available ? name : mResources.getString(R.string.action_needs_sign_in, name), available);
    }
}
