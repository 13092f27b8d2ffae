/*
 * Assigns a PaywallDelegate straight into the delegate field of a
 * SimplifiedTierSelectionPaywallFragment through the static setDelegate, so callers can inject the
 * field without holding an injector instance. The static step and sequence counters change on each
 * call.
 */
package o;

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment;

public final class PaywallDelegateInjector implements FieldInjector<SimplifiedTierSelectionPaywallFragment> {
    private static int step = 0;
    private static int sequence = 1;

    public static void setDelegate(SimplifiedTierSelectionPaywallFragment fragment, PaywallDelegate delegate) {
        int i = step + 29;

        sequence = i % 128;
        fragment.delegate = delegate;
        if (i % 2 == 0) {
            int quotient = 13 / 0;
        }
        int i2 = sequence + 47;
        step = i2 % 128;
    }
}
