/*
 * Sets a given paywall delegate into the delegate field of a comparison paywall container view, as
 * the field injector for that view type.
 */
package app;

import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallContainerView;

public final class ComparisonPaywallContainerViewInjector implements FieldInjector<ComparisonPaywallContainerView>
{
    // The odd counter never changes, so the throwing branch never runs.
    private static int evenCounter;
    private static int oddCounter = 1;
    
    public static void injectDelegate(final ComparisonPaywallContainerView comparisonPaywallContainerView, final ComparisonPaywallDelegate delegate) {
        final int next = oddCounter + 7;
        evenCounter = next % 128;
        comparisonPaywallContainerView.delegate = delegate;
        if (next % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
    }
}
