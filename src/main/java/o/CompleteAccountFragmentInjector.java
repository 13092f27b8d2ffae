/*
 * Injects the delegate member of CompleteAccountFragment by assigning a PrivacyQuizFragment to it
 * directly, so that field must be visible from this package.
 */
package o;

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragment;

public final class CompleteAccountFragmentInjector implements InstanceInjector<CompleteAccountFragment> {
    public static void injectDelegate(CompleteAccountFragment completeAccountFragment, PrivacyQuizFragment privacyQuizFragment) {
        int i = 2 % 2;
        int i2 = counter + 39;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Replaces any delegate that was set before.
        completeAccountFragment.delegate = privacyQuizFragment;
        if (i3 == 0) {
            throw null;
        }
        int i4 = sequence + 67;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
    private static int counter;
    private static int sequence = 1;
}
