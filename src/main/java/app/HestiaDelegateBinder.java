/*
 * Writes a delegate object into a landing fragment's delegate field as the injection step for that
 * fragment, stepping two static counters along the way.
 */
package app;

import com.calmevan.companion.devices.digital.hestia.settings.landing.HestiaLandingFragment;

public final class HestiaDelegateBinder implements Injector<HestiaLandingFragment> {
    // Counters stepped on each call; their parity picks a branch.
    private static int counter;
    private static int seed = 1;

    /**
     * Static, so it works on any fragment passed in; the assignment replaces whatever delegate the
     * fragment held before.
     */
    public static void injectDelegate(HestiaLandingFragment hestiaLandingFragment, KotshiHighlightDtoJsonAdapter kotshiHighlightDtoJsonAdapter) {
        int i = 2 % 2;
        int i1 = seed + 5;
        counter = i1 % 128;
        int i2 = i1 % 2;
        hestiaLandingFragment.delegate = kotshiHighlightDtoJsonAdapter;
        int i3 = seed + 111;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
