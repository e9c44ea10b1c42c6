/*
 * Sends watch requests straight to WearListenerService.onMessageReceived and checks the answer
 * path recorded in Wearable.MESSAGES, plus what reached the RedditServer: scores, comment trees,
 * and started activities and services. Votes and replies are tried both signed in and signed out,
 * and results are read back through the same RedditService the listener uses.
 */
package com.alvorix.todayilearned.refresh;

import static com.alvorix.todayilearned.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alvorix.todayilearned.TestSupport;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WearListenerServiceTest {
    /**
     * The permalink of post til002, used both for comments and for opening the post on the phone.
     */
    private static final String PERMALINK = "/r/todayilearned/comments/til002/til_the_oldest_working_lighthouse_has_st/";

    @Rule
    public final TestSupport.Reddit mReddit = new TestSupport.Reddit();
    private WearListenerService mService;

    @Before
    public void setUp() {
        mService = Robolectric.setupService(WearListenerService.class);
    }

    /** Sends a request as the watch does, and gives the path of the answer that the watch gets. */
    private String ask(String path, String json) {
        mService.onMessageReceived(new MessageEvent(path, json.getBytes(StandardCharsets.UTF_8), "watch-1"));
        // The newest recorded message is taken as the answer to this request, and it must be
        // addressed back to the node that asked.
        MessageEvent answer = Wearable.MESSAGES.get(Wearable.MESSAGES.size() - 1);
        assertEquals("watch-1", answer.getSourceNodeId());
        return answer.getPath();
    }

    private int scoreOf(String id) {
        // Reads the ten newest todayilearned posts; an id not among them fails with an
        // AssertionError.
        for (PostResponse post : mService.mRedditService.latestPosts("todayilearned", "new", 10).getData().getChildren()) {
            if (post.getData().id.equals(id)) {
                return post.getData().score;
            }
        }
        throw new AssertionError(id);
    }

    private JsonArray comments() {
        ask("/view-comments", "{\"permalink\": \"" + PERMALINK + "\"}");
        // The comment tree arrives as the newest data item, at path /comments, stored as a JSON
        // string.
        PutDataRequest item = Wearable.DATA_ITEMS.get(Wearable.DATA_ITEMS.size() - 1);
        assertEquals("/comments", item.getPath());
        return JsonParser.parseString(item.getDataMap().<String>get("comments")).getAsJsonArray();
    }

    @Test
    public void signedInVoteAndRepliesReachReddit() throws Exception {
        TestSupport.signIn();
        assertEquals("/success", ask("/vote", "{\"fullname\": \"t3_til003\", \"direction\": 1}"));
        // An upvote moves til003 from its sample score of 1875, which the signed-out test sees
        // unchanged, to 1876.
        assertEquals(1876, scoreOf("til003"));
        assertEquals("/success", ask("/reply", "{\"fullname\": \"t3_til002\", \"message\": \"Lovely\"}"));
        // The new reply is the third top-level comment, after the two in the sample data.
        assertEquals("Lovely", comments().get(2).getAsJsonObject().get("text").getAsString());
        // A t4_ fullname replies to a direct message, and an id the server does not know answers
        // /failure.
        assertEquals("/success", ask("/reply", "{\"fullname\": \"t4_m1\", \"message\": \"Sending them\"}"));
        assertEquals("/failure", ask("/reply", "{\"fullname\": \"t4_nothing\", \"message\": \"Lost\"}"));
    }

    @Test
    public void signedOutVoteAndReplyFailWithoutACall() {
        assertEquals("/failure", ask("/vote", "{\"fullname\": \"t3_til003\", \"direction\": -1}"));
        assertEquals("/failure", ask("/reply", "{\"fullname\": \"t3_til002\", \"message\": \"Hi\"}"));
        // Signed out, no call reaches the server, so the score and the two comments stay as they
        // were.
        assertEquals(1875, scoreOf("til003"));
        assertEquals(2, comments().size());
    }

    @Test
    public void commentsArriveAsANestedTree() {
        JsonArray comments = comments();
        JsonObject first = comments.get(0).getAsJsonObject();
        assertEquals("salt_and_stone", first.get("author").getAsString());
        assertEquals(310, first.get("score").getAsInt());
        JsonObject reply = first.getAsJsonArray("replies").get(0).getAsJsonObject();
        assertEquals("Yes, but the core is original.", reply.get("text").getAsString());
        assertEquals(0, reply.getAsJsonArray("replies").size());
        // The view-comments request also answers /success, which is the first message recorded in
        // this test.
        assertEquals("/success", Wearable.MESSAGES.get(0).getPath());
    }

    @Test
    public void openOnPhoneStartsTheBrowserAndRefreshStartsRetrieveService() {
        assertEquals("/success", ask("/open-on-phone", "{\"permalink\": \"" + PERMALINK + "\"}"));
        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app().getString(com.alvorix.todayilearned.R.string.reddit_auth_url) + PERMALINK,
                view.getDataString());
        // The flag is set because the listener is a service, and Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an activity.
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        assertEquals("/success", ask("/refresh", ""));
        Intent refresh = shadowOf(app()).getNextStartedService();
        assertEquals(RetrieveService.class.getName(), refresh.getComponent().getClassName());
        // The asking node travels with the refresh so that RetrieveService can answer that node
        // directly.
        assertEquals("watch-1", refresh.getStringExtra(RetrieveService.EXTRA_ASKING_NODE));
    }
}
