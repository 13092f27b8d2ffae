package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ContractAgreementMapper;
import app.UserMapper;

import common.ApplicationCoroutineScope;
import common.CoroutineDispatchers;

import java.lang.reflect.Proxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

/**
 * Whose workouts the activity-trends widget loads (WebpAnimationBackend.resolveSyncUserId): the
 * signed-in user's, activated for sync the first time, and no one's when another user is the one
 * activated.
 */
public class WebpAnimationBackendTest {

    private final CoroutineDispatchers dispatchers = (CoroutineDispatchers) Proxy.newProxyInstance(
            CoroutineDispatchers.class.getClassLoader(), new Class<?>[] {CoroutineDispatchers.class},
            (proxy, method, args) -> Dispatchers.getUnconfined());
    /** The user API answers nothing: the session's own user load fails quietly. */
    private final UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(),
            new Class<?>[] {UserApi.class}, (proxy, method, args) -> {
                throw new UnsupportedOperationException(method.getName());
            });
    private final ActivityLauncher session = new ActivityLauncher(api, new UserMapper(new ContractAgreementMapper()),
            new ApplicationCoroutineScope(dispatchers), new TracingLogger(), new CachedFetcher());
    private final WebpAnimationBackend users = new WebpAnimationBackend(session, new WorkoutSyncSource());

    @Test
    public void onlyTheSignedInUserWhoIsActivatedForSyncIsResolved() throws Exception {
        assertNull("no one signed in", resolve());

        run((scope, continuation) -> session.setCurrentUserId("u1", (Continuation) continuation));
        assertEquals("activated now", "u1", resolve());
        assertEquals("already activated", "u1", resolve());

        run((scope, continuation) -> session.setCurrentUserId("u2", (Continuation) continuation));
        assertNull("another user is the one activated", resolve());
    }

    private String resolve() throws InterruptedException {
        return (String) run((scope, continuation) -> users.resolveSyncUserId((Continuation) continuation));
    }

    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
