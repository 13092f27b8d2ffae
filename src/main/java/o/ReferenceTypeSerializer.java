/*
 * Assigns a getBoundAdapter to a HestiaPairingStartPage's delegate field through one static
 * method, stepping the seed and stamp statics modulo 128 first.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.start.HestiaPairingStartPage;

public final class ReferenceTypeSerializer implements isVirtual<HestiaPairingStartPage> {
    private static int seed;
    private static int stamp = 1;

    public static void findIgnoreUnknownProperties(HestiaPairingStartPage hestiaPairingStartPage, getBoundAdapter getboundadapter) {
        int i = 2 % 2;
        int i1 = stamp + 37;
        seed = i1 % 128;
        int i2 = i1 % 2;
        // hestiaPairingStartPage must be non-null, and the write replaces any previous delegate.
        hestiaPairingStartPage.delegate = getboundadapter;
        if (i2 != 0) {
            throw null;
        }
    }
}
