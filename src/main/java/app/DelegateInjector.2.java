/*
 * Assigns a CreatorDelegate to a FullScreenMapFragment's delegate field in a static method that
 * also steps two class-wide counters on each call.
 */
package app;

import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment;

public final class DelegateInjector implements MemberInjector<FullScreenMapFragment> {
    // Parity counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;

    public static void injectDelegate(FullScreenMapFragment fragment, CreatorDelegate delegate) {
        // From the starting values oddCounter becomes (0 + 103) % 128 = 103, still odd.
        oddCounter = (evenCounter + 103) % 128;
        fragment.delegate = delegate;
        int next = oddCounter + 69;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
