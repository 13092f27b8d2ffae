/*
 * Hands a CircuitsBrowseDelegate to a CircuitsBrowseFragment by writing straight into its delegate
 * field, so that field has to be reachable from this package; a static counter advances before the
 * write.
 */
package common;

import com.calmevan.circuits.browse.CircuitsBrowseFragment;

public final class CircuitsBrowseFragmentInjector implements FieldInjector<CircuitsBrowseFragment> {
    // Counters stepped by the control flow; they carry no data.
    private static int seed = 1;
    private static int state;

    public static void setDelegate(final CircuitsBrowseFragment fragment, final CircuitsBrowseDelegate delegate) {
        int ignored = 2 % 2;
        int step = state + 101;
        // The step is reduced modulo 128, so seed stays within 0..127 while state is non-negative;
        // with state 0 the step is 101 and seed becomes 101.
        seed = step % 128;
        int parity = step % 2;
        fragment.delegate = delegate;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
