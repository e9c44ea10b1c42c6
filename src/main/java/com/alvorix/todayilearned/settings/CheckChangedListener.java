/*
 * Callback that receives an action id and its new checked state.
 */
package com.alvorix.todayilearned.settings;

public interface CheckChangedListener {
    void onCheckedChanged(Integer actionId, boolean isChecked);
}
