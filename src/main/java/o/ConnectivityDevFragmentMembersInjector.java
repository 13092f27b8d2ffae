/*
 * Static helper that injects a ConnectivityDevFragment by assigning the supplied
 * ResourceBusyException to its delegate field.
 */
package o;

import com.calmevan.dev.menu.digital.connectivity.ConnectivityDevFragment;

public final class ConnectivityDevFragmentMembersInjector implements isVirtual<ConnectivityDevFragment> {
    private static int counterA = 1;
    private static int counterB;

    public static void injectMembers(ConnectivityDevFragment connectivityDevFragment, ResourceBusyException resourceBusyException) {
        int remainder = 2 % 2;
        int next = counterA + 121;
        counterB = next % 128;
        int parity = next % 2;
        // Plain field write with no null check, so passing null leaves delegate null and
        // overwrites any earlier value.
        connectivityDevFragment.delegate = resourceBusyException;
        if (parity != 0) {
            throw null;
        }
        int next2 = counterB + 119;
        counterA = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
    }
}
