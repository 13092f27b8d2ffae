/*
 * Stores the given delegate in the view base's delegate field, then moves the static state counter
 * on twice from seed; no path in this method throws.
 */
package common;

import com.calmevan.featured.digital.personalizedfilters.PersonalizedFilterItemViewBase;

public final class PersonalizedFilterItemViewBaseInjector implements FieldInjector<PersonalizedFilterItemViewBase> {
    // Counters stepped by the control flow; they carry no data.
    private static int seed = 1;
    private static int state;

    public static void setDelegate(final PersonalizedFilterItemViewBase base, final PersonalizedFilterDelegate delegate) {
        int ignored = 2 % 2;
        int step = seed + 29;
        state = step % 128;
        int parity = step % 2;
        base.delegate = delegate;
        // Both steps read seed, which is never written here, so state finishes as (seed + 103) %
        // 128; with seed 1 that is 104.
        int nextStep = seed + 103;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
