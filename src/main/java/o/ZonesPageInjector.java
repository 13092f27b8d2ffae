/*
 * Injects a ZonesPageDelegate into a HestiaOnboardingZonesPage by writing the page's delegate
 * field directly. The arithmetic around that write only updates this class's static counter and
 * seed, both kept in 0..127.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.zones.HestiaOnboardingZonesPage;

public final class ZonesPageInjector implements MemberInjector<HestiaOnboardingZonesPage>
{
    private static int counter;
    private static int seed;
    
    static {
        ZonesPageInjector.seed = 1;
        ZonesPageInjector.counter = 0;
    }
    
    public static void setDelegate(final HestiaOnboardingZonesPage page, final ZonesPageDelegate delegate) {
        final int mod = 2 % 2;
        final int step = ZonesPageInjector.seed + 47;
        ZonesPageInjector.counter = step % 128;
        final int parity = step % 2;
        // A null page throws NullPointerException here, while a null delegate is stored as given.
        page.delegate = delegate;
        final int nextStep = ZonesPageInjector.seed + 29;
        ZonesPageInjector.counter = nextStep % 128;
        final int nextParity = nextStep % 2;
    }
}
