package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The rules that the screens' shared fragment helpers rest on: a result setter's results reach the
 * opener's listener while its scope lives, the back-stack helper pops the right stack, and the
 * lifecycle and view-model scopes end with their owner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentHelpersTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final FragmentManager manager = activity.getSupportFragmentManager();

    private Fragment add(FragmentManager fm, String name) {
        Fragment fragment = new Fragment();
        fm.beginTransaction().add(fragment, name).addToBackStack(name).commit();
        fm.executePendingTransactions();
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultSetterSendsEachResultToTheOpenersListenerWhileItsScopeLives() {
        Fragment host = add(manager, "host");
        List<Bundle> results = new ArrayList<>();
        manager.setFragmentResultListener("BAN_USER_RESULT_KEY", activity, (key, bundle) -> results.add(bundle));
        MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        CoroutineScope scope = LifecycleScopes.scopeOf(host);

        new FragmentResultSetter().observe(flow, manager, scope);
        idle();
        flow.tryEmit(new Pair<>("BAN_USER_RESULT_KEY", true));
        idle();
        assertEquals(1, results.size());
        assertTrue("the value is held under the request key", results.get(0).getBoolean("BAN_USER_RESULT_KEY"));

        Bundle sent = new Bundle();
        sent.putString("teamId", "t1");
        flow.tryEmit(new Pair<>("BAN_USER_RESULT_KEY", sent));
        idle();
        assertEquals("a bundle is sent as it is", "t1", results.get(1).getString("teamId"));

        manager.popBackStackImmediate();
        flow.tryEmit(new Pair<>("BAN_USER_RESULT_KEY", false));
        idle();
        assertEquals("no result once the scope's owner is destroyed", 2, results.size());
    }

    @Test
    public void backStackHelperPopsTheActivitysOrTheFragmentsStack() {
        BackStackNavigationHelper helper = new BackStackNavigationHelper(activity);
        Fragment host = add(manager, "host");
        add(host.getChildFragmentManager(), "child");

        helper.navigateBack(host.getChildFragmentManager().findFragmentByTag("child"));
        host.getChildFragmentManager().executePendingTransactions();
        assertEquals("the child's own stack is popped", 0, host.getChildFragmentManager().getBackStackEntryCount());
        assertEquals(1, manager.getBackStackEntryCount());

        helper.navigateBack();
        manager.executePendingTransactions();
        assertEquals(0, manager.getBackStackEntryCount());
        assertNull(manager.findFragmentByTag("host"));

        add(manager, "welcome step");
        Fragment password = add(manager, "password");
        helper.goBackToWelcomePage(password);
        manager.executePendingTransactions();
        assertEquals("every entry of the flow is popped", 0, manager.getBackStackEntryCount());
    }

    @Test
    public void scopesAreCancelledWithTheirOwner() {
        Fragment host = add(manager, "host");
        CoroutineScope lifecycleScope = LifecycleScopes.scopeOf(host);
        assertTrue(CoroutineScopeKt.isActive(lifecycleScope));
        manager.popBackStackImmediate();
        assertFalse("the lifecycle scope ends when its owner is destroyed", CoroutineScopeKt.isActive(lifecycleScope));

        ViewModelStore store = new ViewModelStore();
        ViewModel viewModel = new ViewModel() { };
        store.put("model", viewModel);
        CoroutineScope viewModelScope = ViewModelCoroutineScopeKt.viewModelCoroutineScope(viewModel);
        assertTrue("the view model keeps one scope", viewModelScope == ViewModelCoroutineScopeKt.getViewModelCoroutineScope(viewModel));
        assertTrue(CoroutineScopeKt.isActive(viewModelScope));
        store.clear();
        assertFalse("the view model's scope ends when it is cleared", CoroutineScopeKt.isActive(viewModelScope));
    }
}
