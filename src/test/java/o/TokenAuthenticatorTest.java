package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.TokenRefreshSource;
import app.TokenStore;
import com.calmevan.oauth.data.OAuthTokenData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;

/** A 401 answer: when the request is retried, whether the token is refreshed first, and when it gives up. */
public class TokenAuthenticatorTest {
    private static OAuthTokenData token(String accessToken) {
        return new OAuthTokenData(accessToken, "refresh", "user-1", 0L, "Bearer", Collections.emptyList());
    }

    /** The token store of the signed-in user. */
    private static final class Store implements TokenStore {
        OAuthTokenData token = token("old");
        String userId = "user-1";

        @Override public OAuthTokenData getToken() { return token; }
        @Override public String getUserId() { return userId; }
        @Override public Object saveToken(String userId, OAuthTokenData token, Continuation<? super Unit> c) { this.token = token; return Unit.INSTANCE; }
        @Override public Object getTokenFor(String userId, Continuation<? super OAuthTokenData> c) { return token; }
        @Override public Object setActiveUser(String userId, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object hasTokenFor(String userId, Continuation<? super Boolean> c) { return token != null; }
        @Override public Object storeMirror(String userId, OAuthTokenData token, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    }

    /** A refresh stores the token "fresh"; failed sessions are recorded by user. */
    private static final class Refresher implements TokenRefreshSource {
        final Store store;
        int refreshes;
        final List<String> failedUsers = new ArrayList<>();

        Refresher(Store store) { this.store = store; }

        @Override public Object refreshTokens(boolean force, Continuation<? super Unit> c) {
            refreshes++;
            store.token = token("fresh");
            return Unit.INSTANCE;
        }

        @Override public void markSessionFailed(String userId, Exception exception) { failedUsers.add(userId); }
    }

    private final Store store = new Store();
    private final Refresher refresher = new Refresher(store);
    private final TokenAuthenticator authenticator = new TokenAuthenticator(store, refresher);

    private static Response unauthorized(Request request, Response prior) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
            .priorResponse(prior).build();
    }

    private static Response unauthorized(String path, String bearer) {
        Request.Builder request = new Request.Builder().url("https://api.example.com" + path);
        if (bearer != null) request.header("Authorization", "Bearer " + bearer);
        return unauthorized(request.build(), null);
    }

    @Test
    public void refreshesOnlyWhileTheFailedTokenIsStillTheStoredOne() {
        Request retried = authenticator.retryRequest(unauthorized("/api/me", "old"), 1);
        assertEquals("Bearer fresh", retried.header("Authorization"));
        assertEquals(1, refresher.refreshes);

        // Another call already refreshed: the stored token is put on the request without a second refresh.
        store.token = token("other");
        retried = authenticator.retryRequest(unauthorized("/api/me", "old"), 1);
        assertEquals("Bearer other", retried.header("Authorization"));
        assertEquals(1, refresher.refreshes);
    }

    @Test
    public void givesUpWithoutHeaderOrTokenAndAfterTheThirdAttempt() {
        // No auth header: handed back, nothing refreshed or marked failed.
        assertNull(authenticator.retryRequest(unauthorized("/api/me", null), 1));
        // The third attempt is still retried, the fourth fails the user's session.
        assertTrue(authenticator.retryRequest(unauthorized("/api/me", "old"), 3) != null);
        assertNull(authenticator.retryRequest(unauthorized("/api/me", "fresh"), 4));
        assertEquals(List.of("user-1"), refresher.failedUsers);
        // No stored token: no refresh, the session fails.
        store.token = null;
        assertNull(authenticator.retryRequest(unauthorized("/api/me", "old"), 1));
        assertEquals(List.of("user-1", "user-1"), refresher.failedUsers);
        assertEquals(1, refresher.refreshes);
        // Without a signed-in user nothing is marked.
        store.userId = null;
        assertNull(authenticator.retryRequest(unauthorized("/api/me", "old"), 4));
        assertEquals(2, refresher.failedUsers.size());
    }

    @Test
    public void backoffDoublesWithEachAttempt() {
        assertEquals(1000L, authenticator.backoffMillis(1));
        assertEquals(2000L, authenticator.backoffMillis(2));
        assertEquals(4000L, authenticator.backoffMillis(3));
    }

    @Test
    public void ignoredRequestsAreHandedBackAndPriorAnswersCountAsAttempts() {
        IgnoredPathAuthenticator ignoring = new IgnoredPathAuthenticator(authenticator, List.of(Pattern.compile("/oauth/.*")));
        Request optedOut = new Request.Builder().url("https://api.example.com/api/me").header("Authorization", "Bearer old")
            .header("ignore-authenticator-http-401-unauthorized-error", "true").build();
        assertNull(ignoring.authenticate(null, unauthorized(optedOut, null)));
        assertNull(ignoring.authenticate(null, unauthorized("/oauth/token", "old")));
        assertEquals(0, refresher.refreshes);
        // The pattern must fit the whole path.
        assertTrue(ignoring.authenticate(null, unauthorized("/api/oauth/token", "old")) != null);

        // The answer itself and each prior 401 count: a fourth 401 in a row is not retried.
        Request request = new Request.Builder().url("https://api.example.com/api/me").header("Authorization", "Bearer fresh").build();
        Response third = unauthorized(request, unauthorized(request, unauthorized(request, null)));
        assertEquals(3, ignoring.countPriorResponses(third));
        assertTrue(ignoring.authenticate(null, third) != null);
        assertNull(ignoring.authenticate(null, unauthorized(request, third)));
        assertEquals(List.of("user-1"), refresher.failedUsers);
    }
}
