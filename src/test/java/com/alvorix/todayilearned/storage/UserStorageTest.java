/*
 * Checks that UserStorage normalizes the subreddits setting to plus-joined names and falls back to
 * todayilearned when no name is left.
 */
package com.alvorix.todayilearned.storage;

import static com.alvorix.todayilearned.TestSupport.app;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserStorageTest {
    @Test
    public void subredditsAreSplitAtSpacesCommasAndPlusesAndDefaultToTodayILearned() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app());
        UserStorage storage = new UserStorage(preferences, app().getResources());
        assertEquals("todayilearned", storage.getSubreddits());
        // Spaces, commas and pluses all split, runs of them collapse, and the leading space and
        // trailing comma add no empty names.
        preferences.edit().putString("subreddits", " science, AskHistorians+space  books,").commit();
        assertEquals("science+AskHistorians+space+books", storage.getSubreddits());
        // A value made only of separators holds no names, so the default comes back.
        preferences.edit().putString("subreddits", " , ").commit();
        assertEquals("todayilearned", storage.getSubreddits());
    }
}
