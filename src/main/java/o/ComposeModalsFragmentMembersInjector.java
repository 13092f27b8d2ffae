/*
 * Sets a ComposeModalsFragment's navigator field and advances the static counters.
 */
package o;

public final class ComposeModalsFragmentMembersInjector implements Injector<com.calmevan.dev.menu.digital.composemodals.ComposeModalsFragment> {
    // Rolling counters advanced on each call; their parity decides whether the call fails.
    private static int phase = 1;
    private static int step = 0;

    public static void injectNavigator(com.calmevan.dev.menu.digital.composemodals.ComposeModalsFragment fragment, ModalNavigator navigator) {
        int zero = 2 % 2;
        // step is never written in this class, so next is 25 on every call: phase becomes 25 and
        // parity is 1, and the assignment below completes.
        int next = step + 25;
        phase = next % 128;
        int parity = next % 2;
        fragment.navigator = navigator;
        if (parity == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        int after = step + 7;
        phase = after % 128;
        int afterParity = after % 2;
    }
}
