package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.TokenRefreshSource;
import app.TokenStore;
import com.calmevan.network.http.exceptions.LocalHttpException;
import com.calmevan.oauth.data.OAuthTokenData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;

/** The 401 retry: when the token is refreshed, which token the retried request carries, when retrying stops, and the backoff. */
public class TokenAuthenticatorTest {
    private OAuthTokenData token = token("old");
    private String userId = "user-1";
    private int refreshes;
    private final List<String> failures = new ArrayList<>();

    private static OAuthTokenData token(String access) {
        return new OAuthTokenData(access, "refresh", "user-1", 0L, "bearer", Collections.emptyList());
    }

    private final TokenStore store = new TokenStore() {
        @Override public OAuthTokenData getToken() { return token; }
        @Override public String getUserId() { return userId; }
        @Override public Object saveToken(String id, OAuthTokenData t, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object getTokenFor(String id, Continuation<? super OAuthTokenData> c) { return null; }
        @Override public Object setActiveUser(String id, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object hasTokenFor(String id, Continuation<? super Boolean> c) { return false; }
        @Override public Object storeMirror(String id, OAuthTokenData t, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    };

    private final TokenRefreshSource refresher = new TokenRefreshSource() {
        @Override public Object refreshTokens(boolean force, Continuation<? super Unit> c) {
            refreshes++;
            token = token("new");
            return Unit.INSTANCE;
        }

        @Override public void markSessionFailed(String id, Exception e) {
            failures.add(id + " " + ((LocalHttpException) e).getStatusCode());
        }
    };

    private final TokenAuthenticator authenticator = new TokenAuthenticator(store, refresher);

    private static Response unauthorized(String authorization) {
        Request.Builder request = new Request.Builder().url("https://api.example.com/me");
        if (authorization != null) request.header("Authorization", authorization);
        return new Response.Builder().request(request.build()).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build();
    }

    @Test
    public void theFailedTokenIsRefreshedUnlessAnotherCallAlreadyDidAndTheNewestIsSent() {
        assertNull(authenticator.retryRequest(unauthorized(null), 1));
        assertEquals(0, refreshes);

        Request retried = authenticator.retryRequest(unauthorized("Bearer old"), 1);
        assertEquals(1, refreshes);
        assertEquals("Bearer new", retried.header("Authorization"));
        // The stored token is no longer the one that failed: it is sent again without a refresh.
        retried = authenticator.retryRequest(unauthorized("Bearer old"), 2);
        assertEquals(1, refreshes);
        assertEquals("Bearer new", retried.header("Authorization"));
        assertEquals(Collections.emptyList(), failures);
    }

    @Test
    public void pastThreeAttemptsOrWithoutATokenTheSessionFailsWithA401() {
        assertEquals("Bearer old", authenticator.retryRequest(unauthorized("Bearer new"), 3).header("Authorization"));
        assertNull(authenticator.retryRequest(unauthorized("Bearer old"), 4));
        token = null;
        assertNull(authenticator.retryRequest(unauthorized("Bearer old"), 1));
        assertEquals(List.of("user-1 401", "user-1 401"), failures);
        // Without a user there is no session to mark.
        userId = null;
        assertNull(authenticator.retryRequest(unauthorized("Bearer old"), 5));
        assertEquals(2, failures.size());
        assertEquals(0, refreshes);
    }

    @Test
    public void backoffIsHalfOfTwoToTheAttemptMinusOneSecondsRounded() {
        assertEquals(1_000L, authenticator.backoffMillis(1));
        assertEquals(2_000L, authenticator.backoffMillis(2));
        assertEquals(4_000L, authenticator.backoffMillis(3));
    }
}
