/*
 * Assigns the given delegate to the fragment's delegate field, and updates the static counter
 * fields from their current value on each call; no other state is read or written.
 */
package o;

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment;

public final class CreateAccountFragmentInjector implements TargetInjector<CreateAccountFragment> {

    private static int nextState = 1;
    private static int state;

    public static void injectDelegate(CreateAccountFragment createAccountFragment, CreateAccountFragmentDelegate delegate) {
        int zero = 2 % 2;
        // The counter value is reduced modulo 128 before being stored, so nextState stays within 0
        // to 127.
        int i = state + 55;
        nextState = i % 128;
        if (!(i % 2 == 0)) {
            createAccountFragment.delegate = delegate;
            return;
        }
        createAccountFragment.delegate = delegate;
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
