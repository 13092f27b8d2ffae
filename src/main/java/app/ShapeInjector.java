/*
 * Puts a PatternDelegate into a SimplifiedTierSelectionCardView's delegate field through a static
 * method that also steps two shared counters.
 */
package app;

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionCardView;

public final class ShapeInjector implements MemberInjector<SimplifiedTierSelectionCardView> {
    // Parity counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;

    public static void injectDelegate(SimplifiedTierSelectionCardView view, PatternDelegate delegate) {
        int next = evenCounter + 85;
        oddCounter = next % 128;
        view.delegate = delegate;
        if (next % 2 == 0) {
            int quotient = 10 / 0;
        }
        // From the starting values, next is 0 + 85 = 85, so oddCounter is 85 and this line makes
        // evenCounter (85 + 119) % 128 = 76.
        evenCounter = (oddCounter + 119) % 128;
    }
}
