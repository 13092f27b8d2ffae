/*
 * Assigns the given delegate to the fragment's delegate field, for injection into a
 * loading-indicator fragment shown during onboarding.
 */
package o;

import com.calmevan.onboarding.digital.loadingindicator.LoadingIndicatorDuringOnboardingFragment;

public final class LoadingIndicatorInjector implements FieldInjector<LoadingIndicatorDuringOnboardingFragment> {
    // Counters advanced on every call; their parity selects the branches below.
    private static int seed = 1;
    private static int step;

    public static void injectDelegate(LoadingIndicatorDuringOnboardingFragment fragment, LoadingIndicatorDelegate delegate) {
        int i = 2 % 2;
        int i1 = step + 35;
        seed = i1 % 128;
        int i2 = i1 % 2;
        // This is the only effect on the fragment. The counter arithmetic around it touches only
        // static fields.
        fragment.delegate = delegate;
        if (i2 == 0) {
            int i3 = 24 / 0;
        }
        int i3 = seed + 71;
        step = i3 % 128;
        int i4 = i3 % 2;
    }
}
