/*
 * Member injector that stores a LandingDelegate into the delegate field of a HestiaLandingDefault,
 * updating two static counters around the assignment.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.defaultview.HestiaLandingDefault;

public final class HestiaLandingDefaultInjector implements MemberInjector<HestiaLandingDefault> {
    // Counters driving the obfuscated control-flow checks.
    private static int flowState = 0;
    private static int flowSeed = 1;

    public static void injectDelegate(HestiaLandingDefault hestiaLandingDefault, LandingDelegate delegate) {
        // flowSeed is never written in this class, so it stays 1: i = 54 and i2 = 0, so the block
        // below is skipped; then i3 = 22 is even and the method returns right after the
        // assignment.
        int i = (flowSeed + 53) % 128;
        flowState = i;
        int i2 = i % 2;
        hestiaLandingDefault.delegate = delegate;
        if (i2 != 0) {
            int i3 = 3 / 0;
        }
        int i3 = (flowSeed + 21) % 128;
        flowState = i3;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }
}
