/*
 * Assigns a paywall delegate to a comparison paywall container view, and on each call rewrites the
 * shared static sequence counter from step.
 */
package app;

import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallContainerView;

public final class ComparisonPaywallDelegateBinder implements FieldInjector<ComparisonPaywallContainerView> {
    private static int sequence = 1;
    private static int step = 0;

    public static void injectDelegate(ComparisonPaywallContainerView view, PaywallDelegate value) {
        int i = 2 % 2;
        // With step at 0, sequence2 is 113. That is odd, so the even branch is skipped and control
        // reaches the plain assignment at the end, and sequence becomes 113.
        int sequence2 = step + 113;
        sequence = sequence2 % 128;
        if (sequence2 % 2 == 0) {
            view.delegate = value;
            int[] missing = null;
            int length = missing.length;
            return;
        }
        view.delegate = value;
    }
}
