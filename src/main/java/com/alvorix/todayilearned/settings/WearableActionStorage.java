/*
 * Stores two comma-separated id lists in SharedPreferences: the order of every action and the
 * selected subset. Reads fill the gaps. The order gains any action not yet stored, and the
 * selection falls back to every available action when nothing has been saved, with unavailable ids
 * filtered out.
 */
package com.alvorix.todayilearned.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alvorix.todayilearned.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the order of the watch's actions and which of them are selected, as comma-separated ids.
 */
public class WearableActionStorage implements ActionStorage {
    private final WearableActions mWearableActions;
    private final SharedPreferences mSharedPreferences;
    /**
     * Preference keys read from string resources once, at construction.
     */
    private final String mOrderKey;
    private final String mSelectedKey;

    public WearableActionStorage(WearableActions wearableActions, SharedPreferences sharedPreferences,
            Resources resources, Context context) {
        mWearableActions = wearableActions;
        mSharedPreferences = sharedPreferences;
        mOrderKey = resources.getString(R.string.key_action_order);
        mSelectedKey = resources.getString(R.string.key_selected_actions);
    }

    @Override
    public void save(ArrayList<Action> actions, HashMap<Integer, Action> selectedActions) {
        List<Integer> order = new ArrayList<>();
        List<Integer> selected = new ArrayList<>();
        List<Integer> stored = getIds(mSelectedKey);
        for (Action action : actions) {
            order.add(action.getId());
            // Unavailable actions can't be checked and are never reported as selected, so one is
            // kept when it was stored as selected, or when nothing was stored yet. With stored
            // 1,3, action 3 unavailable and {1, 2} checked, order [1, 2, 3] saves 1,2,3.
            if (selectedActions.containsKey(action.getId())
                    || !action.isAvailable() && (stored == null || stored.contains(action.getId()))) {
                selected.add(action.getId());
            }
        }
        mSharedPreferences.edit()
                .putString(mOrderKey, TextUtils.join(",", order))
                .putString(mSelectedKey, TextUtils.join(",", selected))
                .apply();
    }

    /** The selected ids in order, never an unavailable one; every available action until saved. */
    @Override
    public ArrayList<Integer> getSelectedActionIds() {
        ArrayList<Integer> available = new ArrayList<>();
        for (Action action : mWearableActions.getAllActions()) {
            if (action.isAvailable()) {
                available.add(action.getId());
            }
        }
        ArrayList<Integer> selected = getIds(mSelectedKey);
        if (selected == null) {
            return available;
        }
        // retainAll keeps the stored order and drops ids that are unavailable or no longer known.
        selected.retainAll(available);
        return selected;
    }

    @Override
    public List<Integer> getActionIds() {
        List<Integer> ids = getIds(mOrderKey);
        if (ids == null) {
            ids = new ArrayList<>();
        }
        for (Action action : mWearableActions.getAllActions()) {
            // Actions missing from the stored order are appended, so a newly added action lands at
            // the end.
            if (!ids.contains(action.getId())) {
                ids.add(action.getId());
            }
        }
        return ids;
    }

    private ArrayList<Integer> getIds(String key) {
        String stored = mSharedPreferences.getString(key, null);
        // Null, not an empty list, marks a key never saved, which callers treat differently from
        // an empty selection.
        if (stored == null) {
            return null;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        for (String id : TextUtils.split(stored, ",")) {
            // A non-numeric entry throws NumberFormatException.
            ids.add(Integer.valueOf(id));
        }
        return ids;
    }
}
