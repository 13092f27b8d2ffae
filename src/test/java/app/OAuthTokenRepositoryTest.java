package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.calmevan.network.http.serialization.JacksonHelper;
import com.calmevan.oauth.data.OAuthTokenData;
import com.calmevan.oauth.storage.provider.OAuthContentProvider;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import o.DispatcherProvider;
import o.KotshiWorkoutShareResponseJsonAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The token store over the OAuth provider: the active user's token, and every user's token mirrored for switching accounts. */
@RunWith(RobolectricTestRunner.class)
public class OAuthTokenRepositoryTest {
    private final OAuthTokenRepository store;

    public OAuthTokenRepositoryTest() {
        Robolectric.setupContentProvider(OAuthContentProvider.class, "oauth.example");
        Application app = RuntimeEnvironment.getApplication();
        store = new OAuthTokenRepository(new TokenStoreConfig(), app.getContentResolver(), new JacksonHelper(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), new DispatcherProvider() {
                @Override public CoroutineDispatcher mainDispatcher() { return Dispatchers.getUnconfined(); }
                @Override public CoroutineDispatcher ioDispatcher() { return Dispatchers.getIO(); }
                @Override public CoroutineDispatcher defaultDispatcher() { return Dispatchers.getDefault(); }
            }, new KotshiWorkoutShareResponseJsonAdapter());
    }

    private static OAuthTokenData token(String userId, String accessToken) {
        return new OAuthTokenData(accessToken, "refresh", userId, 0L, "Bearer", Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }

    private String accessTokenFor(String userId) throws InterruptedException {
        OAuthTokenData token = run(c -> store.getTokenFor(userId, c));
        return token == null ? null : token.getAccessToken();
    }

    @Test
    public void savedTokenIsTheActiveOneAndStaysMirroredAfterAnotherUserSignsIn() throws InterruptedException {
        run(c -> store.saveToken("user-1", token("user-1", "a1"), c));
        run(c -> store.saveToken("user-2", token("user-2", "a2"), c));
        assertEquals("user-2", store.getUserId());
        assertEquals("a2", store.getToken().getAccessToken());
        assertEquals("a2", accessTokenFor("user-2"));
        assertEquals("a1", accessTokenFor("user-1"));
        assertEquals(false, run(c -> store.hasTokenFor("user-3", c)));
    }

    @Test
    public void droppingAUserClearsTheActiveEntryOnlyWhenItIsTheirs() throws InterruptedException {
        run(c -> store.saveToken("user-1", token("user-1", "a1"), c));
        run(c -> store.saveToken("user-2", token("user-2", "a2"), c));
        run(c -> store.setActiveUser("user-1", c));
        assertEquals("user-2", store.getUserId());
        assertNull(accessTokenFor("user-1"));
        run(c -> store.setActiveUser("user-2", c));
        assertNull(store.getUserId());
        assertNull(store.getToken());
        assertNull(accessTokenFor("user-2"));
    }
}
