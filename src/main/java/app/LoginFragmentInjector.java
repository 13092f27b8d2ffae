/*
 * Injects a LoginDelegate into a LoginFragment by writing the fragment's delegate field directly.
 */
package app;

import com.calmevan.onboarding.digital.login.LoginFragment;

public final class LoginFragmentInjector implements FieldInjector<LoginFragment> {
    // Counters updated on every call; their parity drives the guard branch.
    private static int sGuardA = 0;
    private static int sGuardB = 1;

    public static void injectDelegate(LoginFragment loginFragment, LoginDelegate delegate) {
        int i = 2 % 2;
        int i2 = sGuardB + 97;
        sGuardA = i2 % 128;
        int i3 = i2 % 2;
        // This is a plain field write, so the fragment's delegate field must be non-private and
        // reachable from this package.
        loginFragment.delegate = delegate;
        int i4 = sGuardA + 107;
        sGuardB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 86 / 0;
        }
    }
}
