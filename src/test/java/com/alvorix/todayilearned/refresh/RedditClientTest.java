/*
 * Checks how the app's Reddit client gets, refreshes and keeps tokens. It uses the RedditService
 * that WearListenerService is given, against the RedditServer started by the rule.
 */
package com.alvorix.todayilearned.refresh;

import static com.alvorix.todayilearned.TestSupport.tokenStorage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.alvorix.todayilearned.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import retrofit.RetrofitError;

@RunWith(RobolectricTestRunner.class)
public class RedditClientTest {
    @Rule
    public final TestSupport.Reddit mReddit = new TestSupport.Reddit();
    private RedditService mRedditService;

    @Before
    public void setUp() {
        mRedditService = Robolectric.setupService(WearListenerService.class).mRedditService;
    }

    @Test
    public void signedOutCallsGetAnAppOnlyTokenAndReuseIt() {
        // Signed out, the first call stores an access token with no refresh token, and the next
        // call reuses it.
        mRedditService.latestPosts("science", "new", 5);
        String appOnly = tokenStorage().getAccessToken();
        assertNotNull(appOnly);
        assertFalse(tokenStorage().isLoggedIn());
        mRedditService.comments("r/science/comments/sci001/x", "top");
        assertEquals(appOnly, tokenStorage().getAccessToken());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRefreshTokenStays() throws Exception {
        TestSupport.signIn();
        String refreshToken = tokenStorage().getRefreshToken();
        // update keeps the stored refresh token and sets an expiry one millisecond ago, so
        // isExpired is true before the next call.
        tokenStorage().update(new Token("expired", null, System.currentTimeMillis() - 1));
        assertEquals(2, mRedditService.unreadMessages().getData().getChildren().size());
        assertNotEquals("expired", tokenStorage().getAccessToken());
        assertEquals(refreshToken, tokenStorage().getRefreshToken());
    }

    @Test
    public void aTokenAnswerWithoutAnAccessTokenFailsTheCall() {
        // An expiry of 0 forces a refresh with a refresh token the server does not know. Its
        // answer lacks an access token, so the call fails and the stored access token is left as
        // it was.
        tokenStorage().save(new Token("expired", "unknown to Reddit", 0));
        assertThrows(RetrofitError.class, () -> mRedditService.unreadMessages());
        assertEquals("expired", tokenStorage().getAccessToken());
    }
}
