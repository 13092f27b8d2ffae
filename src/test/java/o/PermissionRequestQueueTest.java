package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import androidx.fragment.app.FragmentActivity;
import com.calmevan.permissions.permissionsRequest.PermissionsRequestFragment;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * PermissionRequestQueue: from API 33 a notifications permission not yet granted is asked (its request
 * screen shown) before the pending action runs; a granted one, or an older device, runs the action at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PermissionRequestQueueTest.NoInjectionApp.class)
public class PermissionRequestQueueTest {
    /** The request screen injects itself on attach: here it gets nothing (its views are never made). */
    public static class NoInjectionApp extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> { };
        }
    }

    private final int[] actionRuns = new int[1];
    private final Function1<Continuation<? super Unit>, Object> action = c -> {
        actionRuns[0]++;
        return Unit.INSTANCE;
    };
    // Created only: a request screen added to it is attached but never gets its views.
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();

    private PermissionRequestQueue queue() {
        return new PermissionRequestQueue(new FragmentPresenter(activity), new PermissionController(activity));
    }

    private interface Call { Object run(Continuation<? super Unit> c); }

    private void await(Call call) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run(c));
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private PermissionsRequestFragment shownRequest() {
        return (PermissionsRequestFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PermissionsRequestFragment.Companion.getTag());
    }

    @Test
    public void notificationsNotGrantedAreAskedBeforeTheActionRunsAndAskedAgainOnTheNextStart() throws Exception {
        PermissionRequestQueue queue = queue();
        await(c -> queue.start(action, c));
        assertNotNull("the notifications request is not shown", shownRequest());
        assertEquals(0, actionRuns[0]);

        // The user is done with the request: the screen goes and, the queue being empty, the action runs.
        await(queue::advance);
        assertNull(shownRequest());
        assertEquals(1, actionRuns[0]);

        // The queue is rebuilt once the action has run: a later start asks again while not granted.
        await(c -> queue.start(action, c));
        assertNotNull(shownRequest());
        assertEquals(1, actionRuns[0]);
    }

    @Test
    public void grantedOrBelowApi33NothingIsAskedAndTheActionRunsAtOnce() throws Exception {
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PermissionRequestQueue granted = queue();
        await(c -> granted.start(action, c));
        assertNull(shownRequest());
        assertEquals(1, actionRuns[0]);

        shadowOf((Application) activity.getApplicationContext()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            PermissionRequestQueue older = queue();
            await(c -> older.start(action, c));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNull(shownRequest());
        assertEquals(2, actionRuns[0]);
    }
}
