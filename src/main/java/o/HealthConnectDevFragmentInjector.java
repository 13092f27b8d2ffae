/*
 * Assigns the given delegate to the fragment's delegate field, and updates the static counter
 * fields from their current value on each call; no other state is read or written.
 */
package o;

import com.calmevan.dev.menu.digital.healthconnect.HealthConnectDevFragment;

public final class HealthConnectDevFragmentInjector implements TargetInjector<HealthConnectDevFragment> {

    private static int state = 1;
    private static int nextState;

    public static void injectDelegate(HealthConnectDevFragment healthConnectDevFragment, HealthConnectDevDelegate delegate) {
        int zero = 2 % 2;
        // The counter value is reduced modulo 128 before being stored, so nextState stays within 0
        // to 127.
        int i = state + 77;
        nextState = i % 128;
        if (i % 2 == 0) {
            healthConnectDevFragment.delegate = delegate;
            return;
        }
        healthConnectDevFragment.delegate = delegate;
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
