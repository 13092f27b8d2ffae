/*
 * Stores a LoadingIndicatorDelegate in the delegate field of an onboarding loading fragment while
 * advancing two static counters between calls.
 */
package o;

import com.calmevan.onboarding.digital.loadingindicator.LoadingIndicatorDuringOnboardingFragment;

public final class LoadingIndicatorDelegateSetter implements MemberInjector<LoadingIndicatorDuringOnboardingFragment> {

    private static int base = 1;
    private static int remainder;

    public static void setDelegate(LoadingIndicatorDuringOnboardingFragment loadingIndicatorDuringOnboardingFragment, LoadingIndicatorDelegate delegate) {
        // Opaque counter arithmetic; the values only steer the branch below
        int sum = base + 13;
        remainder = sum % 128;
        int marker = sum % 2 != 0 ? 75 : 80;
        // The delegate is stored before marker is tested, so the assignment happens whichever way
        // the check goes.
        loadingIndicatorDuringOnboardingFragment.delegate = delegate;
        if (marker == 75) {
            try {
                int quotient = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // From the initial base of 1 the first call gives sum 14, next 133 and base 5; base stays
        // odd, so sum stays even and marker stays 80.
        int next = remainder + 119;
        base = next % 128;
        int parity = next % 2;
    }
}
