/*
 * Injects a gating delegate into a MembershipGatingFragment by assigning it straight to the
 * fragment's delegate field. The static setDelegate does the work, and the two static counters
 * advance on every call whatever the result.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragment;

public final class InAppPurchaseAutoLoggerExternalSyntheticLambda0 implements Injector<MembershipGatingFragment> {
    // Counters updated on each call; branches depend on their parity.
    private static int sIndexA;
    private static int sIndexB = 1;

    public static void setDelegate(MembershipGatingFragment membershipGatingFragment, GatingDelegate delegate) {
        int i = 2 % 2;
        int i2 = sIndexA + 43;
        sIndexB = i2 % 128;
        int i3 = i2 % 2;
        membershipGatingFragment.delegate = delegate;
        int i4 = sIndexB + 47;
        sIndexA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
