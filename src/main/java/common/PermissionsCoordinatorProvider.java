/*
 * Assembles a PermissionsCoordinator from three providers: the FragmentActivity, a
 * PermissionRequester and a PermissionStateStore. get delegates to createCoordinator, which
 * resolves all three and hands them to the static newCoordinator helper. The static create is the
 * other way to build the factory, taking the providers in the same order as the constructor. The
 * static counters are shared by every instance.
 */
package common;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.permissions.PermissionsCoordinator;

import javax.inject.Provider;

public final class PermissionsCoordinatorProvider implements BindingFactory {
    // Rolling counters updated on every call; their parity picks the branches below.
    private static int state = 0;
    private static int seed = 1;
    private final Provider<FragmentActivity> activityProvider;
    /**
     * Holds the PermissionStateStore provider, which is the constructor's third parameter and
     * newCoordinator's third argument.
     */
    private final Provider<PermissionStateStore> calendarEventSource;
    /**
     * Holds the PermissionRequester provider, which is passed second both to the constructor and
     * to newCoordinator.
     */
    private final Provider<PermissionRequester> externalSystemProvider;

    public PermissionsCoordinatorProvider(Provider<FragmentActivity> provider, Provider<PermissionRequester> provider2, Provider<PermissionStateStore> provider3) {
        this.activityProvider = provider;
        this.externalSystemProvider = provider2;
        this.calendarEventSource = provider3;
    }

    public PermissionsCoordinator createCoordinator() {
        int i = state + 125;
        seed = i % 128;
        int i2 = i % 2;
        // Arguments are evaluated left to right, so the activity is fetched first, then the
        // requester, then the state store. Each is requested anew on every call, and nothing is
        // cached between calls.
        PermissionsCoordinator newCoordinator = newCoordinator(this.activityProvider.get(), this.externalSystemProvider.get(), this.calendarEventSource.get());
        int i3 = state + 91;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return newCoordinator;
    }

    @Override
    public Object get() {
        try {
            int i = state + 21;
            seed = i % 128;
            char c = i % 2 == 0 ? '7' : '?';
            PermissionsCoordinator createCoordinator = createCoordinator();
            if (c == '?') {
                return createCoordinator;
            }
            Object obj = null;
            obj.hashCode();
            return createCoordinator;
        } catch (Exception e) {
            throw e;
        }
    }

    public static PermissionsCoordinatorProvider create(Provider<FragmentActivity> provider, Provider<PermissionRequester> provider2, Provider<PermissionStateStore> provider3) {
        PermissionsCoordinatorProvider permissionsCoordinatorProvider = new PermissionsCoordinatorProvider(provider, provider2, provider3);
        int i = state + 29;
        seed = i % 128;
        int i2 = i % 2;
        return permissionsCoordinatorProvider;
    }

    /**
     * Usable without a factory when the three dependencies are already at hand. They go to the
     * PermissionsCoordinator constructor in the same order as received.
     */
    public static PermissionsCoordinator newCoordinator(FragmentActivity fragmentActivity, PermissionRequester requester, PermissionStateStore stateStore) {
        PermissionsCoordinator permissionsCoordinator = new PermissionsCoordinator(fragmentActivity, requester, stateStore);
        int i = state + 65;
        seed = i % 128;
        boolean z = i % 2 != 0;
        if (!z) {
            int length = ((Object[]) null).length;
        }
        return permissionsCoordinator;
    }
}
