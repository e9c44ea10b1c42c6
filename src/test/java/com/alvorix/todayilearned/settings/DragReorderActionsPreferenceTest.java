/*
 * Tests the dialog for ticking and drag-reordering actions. openActions clicks the "actions"
 * preference, list() finds the dialog's ListView, and checkBox and touch act on its rows. Each
 * test then reads the result from both the summary and mWearableActionStorage, which keeps the
 * full order and the ticked subset. Whether the actions that need an account can be used depends
 * on TestSupport.signIn having run.
 */
package com.alvorix.todayilearned.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alvorix.todayilearned.R;
import com.alvorix.todayilearned.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DragReorderActionsPreferenceTest {
    @Rule
    public final TestSupport.Reddit mReddit = new TestSupport.Reddit();

    private static DragReorderActionsPreference openActions(SettingsActivity activity) {
        DragReorderActionsPreference preference =
                (DragReorderActionsPreference) TestSupport.fragment(activity).findPreference("actions");
        preference.onClick();
        // Runs the work that onClick queued on the main looper, so the dialog and its rows exist
        // before list() looks for them.
        ShadowLooper.idleMainLooper();
        return preference;
    }

    private static ListView list() {
        // Takes the first child of the dialog's android.R.id.custom frame, so the ListView must be
        // that frame's first view.
        return (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
    }

    private static CheckBox checkBox(int row) {
        // getChildAt counts visible rows, so row numbers match list positions only while every row
        // fits without scrolling.
        return list().getChildAt(row).findViewById(R.id.action_checkbox);
    }

    private static void touch(int action, View row) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                row.getLeft() + 1, row.getTop() + row.getHeight() / 2f, 0);
        list().dispatchTouchEvent(event);
    }

    @Test
    public void checkingAndDraggingAreKeptAndShown() throws Exception {
        DragReorderActionsPreference preference = openActions(TestSupport.signIn());
        assertEquals("View comments, Reply, Upvote, Downvote, Open on phone", preference.getSummary());

        // Ids are View comments 0, Reply 1, Upvote 2, Downvote 3 and Open on phone 4. This unticks
        // Reply, and the double click leaves Downvote ticked.
        checkBox(1).performClick();
        checkBox(3).performClick();
        checkBox(3).performClick();
        // Pressing row 4 and lifting on row 0 moves id 4 to the top: 0,1,2,3,4 becomes 4,0,1,2,3.
        touch(MotionEvent.ACTION_DOWN, list().getChildAt(4));
        touch(MotionEvent.ACTION_UP, list().getChildAt(0));

        assertEquals("Open on phone, View comments, Upvote, Downvote", preference.getSummary());
        // The selected ids follow the new order and drop Reply, while getActionIds keeps every
        // action, ticked or not.
        assertEquals(Arrays.asList(4, 0, 2, 3), preference.mWearableActionStorage.getSelectedActionIds());
        assertEquals(Arrays.asList(4, 0, 1, 2, 3), preference.mWearableActionStorage.getActionIds());
        ShadowLooper.idleMainLooper();
        // In the new order row 2 holds Reply, so once the rows are rebound its box must show
        // unticked.
        assertFalse(checkBox(2).isChecked());
    }

    @Test
    public void signedOutTheActionsThatNeedSignInAreDisabledAndNeverSelected() throws Exception {
        DragReorderActionsPreference preference = openActions(Robolectric.setupActivity(SettingsActivity.class));
        assertEquals("View comments, Open on phone", preference.getSummary());
        assertTrue(checkBox(0).isEnabled());
        assertFalse(checkBox(1).isEnabled());
        assertFalse(checkBox(1).isChecked());
        assertEquals("Upvote (sign in to use)", ((TextView) list().getChildAt(2)
                .findViewById(R.id.action_name)).getText().toString());
        // The stored selection also leaves out the sign-in actions, not just the summary.
        assertEquals(Arrays.asList(0, 4), preference.mWearableActionStorage.getSelectedActionIds());

        checkBox(0).performClick();
        TestSupport.signIn();
        // View comments stays unticked after signing in, while the actions that needed sign-in all
        // come back ticked.
        assertEquals(Arrays.asList(1, 2, 3, 4), preference.mWearableActionStorage.getSelectedActionIds());
    }
}
