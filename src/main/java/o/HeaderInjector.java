/*
 * Assigns a HeaderDelegate to a StickyHeader's delegate field through a static method that also
 * updates two static counters modulo 128.
 */
package o;

import com.calmevan.classdetails.digital.tv.StickyHeader;

public final class HeaderInjector implements Injector<StickyHeader> {
    // Counters that drive the branch checks below.
    private static int step = 0;
    private static int seed = 1;

    public static void injectDelegate(StickyHeader stickyHeader, HeaderDelegate delegate) {
        int i = 2 % 2;
        int i2 = seed + 115;
        step = i2 % 128;
        int i3 = i2 % 2;
        stickyHeader.delegate = delegate;
        // This uses the step written just above: with seed 1, step becomes 116, then 181 % 128
        // gives seed 53, and the odd 181 skips the branch.
        int i4 = step + 65;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
