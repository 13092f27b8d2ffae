/*
 * Injects a delegate into an EmailVerificationFragment by writing it into the fragment's public
 * delegate field, replacing any earlier value.
 */
package o;

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment;

public final class RegularImmutableSet implements Injector<EmailVerificationFragment> {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    /**
     * Static, so it needs no injector instance; a null delegate is stored as is.
     */
    public static void setDelegate(final EmailVerificationFragment emailVerificationFragment, final app.EmailVerificationFragmentDelegate delegate) {
        final int first = primaryCounter + 53;
        secondaryCounter = first % 128;
        final int firstParity = first % 2;
        emailVerificationFragment.delegate = delegate;
        final int second = primaryCounter + 75;
        secondaryCounter = second % 128;
        final int secondParity = second % 2;
    }
}
