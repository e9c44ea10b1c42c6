/*
 * Defines persistence of the full action list and of the chosen actions, which are read back as
 * integer ids.
 */
package com.alvorix.todayilearned.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ActionStorage {
    void save(ArrayList<Action> actions, HashMap<Integer, Action> selectedActions);

    ArrayList<Integer> getSelectedActionIds();

    List<Integer> getActionIds();
}
