/*
 * Sets the delegate field of an InClassTabsContainer to the given TabsContainerDelegate, advancing
 * two static counters around the store.
 */
package o;

import com.calmevan.inclass.tabs.InClassTabsContainer;

public final class ForwardingNavigableMapStandardNavigableKeySet implements Injector<InClassTabsContainer> {
    // Opaque branch counters.
    private static int seed = 1;
    private static int state;

    public static void injectDelegate(InClassTabsContainer inClassTabsContainer, TabsContainerDelegate delegate) {
        int i = 2 % 2;
        int i1 = state + 47;
        seed = i1 % 128;
        int i2 = i1 % 2;
        inClassTabsContainer.delegate = delegate;
        // state starts at 0 and only receives an odd seed plus 19, so it stays even. From seed 47,
        // i3 = 66 and the check is skipped.
        int i3 = seed + 19;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
