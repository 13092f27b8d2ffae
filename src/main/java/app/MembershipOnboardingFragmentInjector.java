package app;

import com.calmevan.membership.onboarding.MembershipOnboardingFragment;
import com.calmevan.membership.onboarding.MembershipOnboardingFragmentDelegate;

public final class MembershipOnboardingFragmentInjector implements MemberInjector<MembershipOnboardingFragment> {
    // Call counters; their parity picks branches that fail on purpose.
    private static int sequence = 1;
    private static int lastSequence;

    /**
     * Writes the delegate straight into the fragment's field; nothing here checks for null, so a
     * null delegate is stored as is.
     */
    public static void setDelegate(MembershipOnboardingFragment fragment, MembershipOnboardingFragmentDelegate membershipOnboardingFragmentDelegate) {
        int i = sequence + 59;
        lastSequence = i % 128;
        if (!(i % 2 != 0)) {
            fragment.delegate = membershipOnboardingFragmentDelegate;
            return;
        }
        try {
            fragment.delegate = membershipOnboardingFragmentDelegate;
            ((Object) null).hashCode();
        } catch (Exception e) {
            throw e;
        } catch (Throwable th) {
            throw th;
        }
    }
}
