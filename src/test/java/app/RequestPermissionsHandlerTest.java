package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.calmevan.onboarding.digital.AuthenticationStep;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import o.AuthenticationRouter;
import o.DispatcherProvider;
import o.FragmentPresenter;
import o.PermissionController;
import o.PermissionRequestQueue;
import o.StepHandlerFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The permissions step of the sign-in flow: the notifications prompt comes once, and never after a skipped login. */
@RunWith(RobolectricTestRunner.class)
public class RequestPermissionsHandlerTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();

    private final RequestPermissionsHandler handler = new RequestPermissionsHandler(
        new AuthenticationRouter(new StepHandlerFactory(Collections.emptyMap()), new DispatcherProvider() {
            @Override public CoroutineDispatcher mainDispatcher() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineDispatcher ioDispatcher() { return Dispatchers.getIO(); }
            @Override public CoroutineDispatcher defaultDispatcher() { return Dispatchers.getDefault(); }
        }, () -> { throw new AssertionError("the home shell is not opened here"); }),
        new PermissionRequestQueue(new FragmentPresenter(activity), new PermissionController(activity)),
        new PromptPolicy(),
        new OnboardingNavigator(activity));

    private boolean isComplete(boolean wasLoginSkipped) throws InterruptedException {
        AuthenticationStep.RequestPermissionsStep.Request step = new AuthenticationStep.RequestPermissionsStep.Request(wasLoginSkipped);
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> handler.isStepComplete(step, c));
    }

    @Test
    public void promptComesOnceAndNeverAfterASkippedLogin() throws InterruptedException {
        // A skipped login passes the step without using up the one prompt (API 35 prompts at run time).
        assertTrue(isComplete(true));
        assertFalse(isComplete(false));
        assertTrue(isComplete(false));
        // Health Connect follows, told whether the login was skipped.
        AuthenticationStep.RequestPermissionsStep.Request skipped = new AuthenticationStep.RequestPermissionsStep.Request(true);
        assertEquals(new AuthenticationStep.HealthConnectStep(true),
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> handler.authenticateStep(skipped, null, c)));
    }
}
