/*
 * Injects a SellSubscriptionDelegate into a SellSubscriptionFragment through its delegate field.
 * Two static counters are stepped modulo 128 around the assignment.
 */
package o;

import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment;

public final class SellSubscriptionDelegateBinder implements TargetInjector<SellSubscriptionFragment> {

    // Counters that only steer the branches below
    private static int sequence = 1;

    /**
     * Defaults to 0 and is written in bindDelegate before it is read.
     */
    private static int lastSequence;

    public static void bindDelegate(SellSubscriptionFragment imageDelegate, SellSubscriptionDelegate delegate) {
        int i = sequence + 37;
        lastSequence = i % 128;
        // Starting from sequence 1, i is 38. That is even, so c is 'A' and the first branch
        // assigns. Afterwards sequence becomes (38+109)%128 = 19.
        char c = i % 2 == 0 ? 'A' : 26;
        if (c != 26) {
            imageDelegate.delegate = delegate;
        } else {
            imageDelegate.delegate = delegate;
            int length = ((Object[]) null).length;
        }
        int i2 = lastSequence + 109;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }
}
