/*
 * Stores a LocationPromptDelegate in a LocationPromptModalFragment's delegate field, stepping two
 * static counters modulo 128 around the store.
 */
package o;

import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment;

public final class LocationPromptModalFragmentInjector implements Injector<LocationPromptModalFragment> {
    public static void injectDelegate(LocationPromptModalFragment locationPromptModalFragment, LocationPromptDelegate delegate) {
        int i = 2 % 2;
        int counter = stateA + 25;
        stateB = counter % 128;
        int parity = counter % 2;
        locationPromptModalFragment.delegate = delegate;
        // From the initial values stateB becomes 25 and next is 36, which is even, so the method
        // returns normally.
        int next = stateB + 11;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static int stateB = 1;
    private static int stateA = 0;

}
