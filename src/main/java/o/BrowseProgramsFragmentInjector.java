/*
 * Static helper that writes a supplied ProgramsDelegate straight into a BrowseProgramsFragment's
 * delegate field, in a class that implements FieldInjector for that fragment type.
 */
package o;

import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment;

public final class BrowseProgramsFragmentInjector implements FieldInjector<BrowseProgramsFragment> {
    // Opaque counters that only gate unreachable branches.
    private static int stateA = 0;
    private static int stateB = 1;

    public static void injectDelegate(BrowseProgramsFragment browseProgramsFragment, ProgramsDelegate delegate) {
        int unused = 2 % 2;
        int i = stateA + 99;
        stateB = i % 128;
        int i2 = i % 2;
        // The direct field write; the counter arithmetic around it never touches the fragment.
        browseProgramsFragment.delegate = delegate;
        int i3 = stateB + 41;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }
}
