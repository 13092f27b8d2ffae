/*
 * Assigns a StatViewDelegate to a StatView's delegate field for member injection and advances the
 * static sequence and lastSequence counters modulo 128.
 */
package o;

import com.calmevan.useractivityfeed.common.stats.StatView;

public final class StatViewInjector implements MemberInjector<StatView> {
    private static int sequence = 1;
    private static int lastSequence;

    public static void injectDelegate(StatView statView, StatViewDelegate delegate) {
        int i = 2 % 2;
        int next = sequence + 27;
        lastSequence = next % 128;
        int parity = next % 2;
        // Writes the field directly, so delegate must be accessible from package o.
        statView.delegate = delegate;
        if (parity != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        int after = sequence + 47;
        lastSequence = after % 128;
        int afterParity = after % 2;
    }
}
