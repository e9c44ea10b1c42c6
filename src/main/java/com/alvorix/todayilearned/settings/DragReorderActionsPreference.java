/*
 * Opening the preference loads the stored order and selection into mActions and mSelectedActions
 * and shows one checkbox row per action in a dialog. After every check or drop it writes both back
 * through WearableActionStorage. The summary is rebuilt from storage, not from these lists, so it
 * is right even before the dialog has been opened.
 */
package com.alvorix.todayilearned.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alvorix.todayilearned.App;
import com.alvorix.todayilearned.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Chooses the actions that the watch offers and their order: a row each, checked to select it and
 * dragged onto another row to move it there. Every change is saved at once.
 */
public class DragReorderActionsPreference extends Preference implements CheckChangedListener {
    /**
     * Injected in the constructor through the app's component.
     */
    WearableActionStorage mWearableActionStorage;
    WearableActions mWearableActions;

    private final ArrayList<Action> mActions = new ArrayList<>();
    private final HashMap<Integer, Action> mSelectedActions = new HashMap<>();
    private ArrayAdapter<Action> mAdapter;
    /**
     * The row under the finger at ACTION_DOWN, or INVALID_POSITION when the touch landed between
     * or past rows.
     */
    private int mDragPosition = AdapterView.INVALID_POSITION;

    public DragReorderActionsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        App.getComponent(context).inject(this);
    }

    @Override
    public CharSequence getSummary() {
        HashMap<Integer, Action> actions = getActionsById();
        List<String> names = new ArrayList<>();
        for (Integer id : mWearableActionStorage.getSelectedActionIds()) {
            names.add(actions.get(id).getName());
        }
        return names.isEmpty() ? getContext().getString(R.string.none) : TextUtils.join(", ", names);
    }

    @Override
    protected void onClick() {
        // Reloads from storage on every open, so the rows match what was last saved.
        loadActions();
        final ListView list = new ListView(getContext());
        // Resource id 0 is unused because getView inflates action_row itself.
        mAdapter = new ArrayAdapter<Action>(getContext(), 0, mActions) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(R.layout.action_row, parent, false);
                }
                final Action action = getItem(position);
                ((TextView) row.findViewById(R.id.action_name)).setText(action.getName());
                CheckBox checkBox = row.findViewById(R.id.action_checkbox);
                // Detach the recycled row's listener first, or setChecked would report this row's
                // state as a change to whichever action the row showed before.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(mSelectedActions.containsKey(action.getId()));
                // Unavailable actions are listed but can't be toggled; storage never reports them
                // selected, so they show unchecked.
                checkBox.setEnabled(action.isAvailable());
                checkBox.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged(action.getId(), isChecked));
                return row;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnTouchListener((view, event) -> {
            int position = list.pointToPosition((int) event.getX(), (int) event.getY());
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragPosition = position;
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mDragPosition != position
                    && mDragPosition != AdapterView.INVALID_POSITION && position != AdapterView.INVALID_POSITION) {
                // Dropping row 0 on row 2 of [A, B, C] removes A to give [B, C], then inserts it
                // at 2, giving [B, C, A].
                mActions.add(position, mActions.remove(mDragPosition));
                save();
                // The drop's ACTION_UP is consumed; every other event returns false and keeps the
                // list's own scrolling and tapping.
                return true;
            }
            return false;
        });
        // OK has no handler because every change is already saved.
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setView(list)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onCheckedChanged(Integer actionId, boolean isChecked) {
        if (isChecked) {
            mSelectedActions.put(actionId, getActionsById().get(actionId));
        } else {
            mSelectedActions.remove(actionId);
        }
        save();
    }

    private void save() {
        mWearableActionStorage.save(mActions, mSelectedActions);
        // Redraws the rows and, through notifyChanged, the summary, which rereads storage.
        mAdapter.notifyDataSetChanged();
        notifyChanged();
    }

    /**
     * Built fresh on each call rather than cached.
     */
    private HashMap<Integer, Action> getActionsById() {
        HashMap<Integer, Action> actions = new HashMap<>();
        for (Action action : mWearableActions.getAllActions()) {
            actions.put(action.getId(), action);
        }
        return actions;
    }

    /** Every action in the stored order, and the selected ones by id. */
    private void loadActions() {
        HashMap<Integer, Action> allActions = getActionsById();
        mActions.clear();
        for (Integer id : mWearableActionStorage.getActionIds()) {
            mActions.add(allActions.get(id));
        }
        mSelectedActions.clear();
        for (Integer id : mWearableActionStorage.getSelectedActionIds()) {
            mSelectedActions.put(id, allActions.get(id));
        }
    }
}
