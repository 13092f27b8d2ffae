/*
 * Injects a pairing error page's delegate: the static injectDelegate writes the given delegate
 * into page.delegate and steps two static counters modulo 128.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.error.HestiaPairingErrorPage;

public final class HestiaPairingErrorPageDelegateSetter implements MemberInjector<HestiaPairingErrorPage> {
    private static int nextCounter = 1;
    private static int counter;

    public static void injectDelegate(HestiaPairingErrorPage page, HestiaPairingErrorDelegate delegate) {
        int i = 2 % 2;
        int step = nextCounter + 11;
        counter = step % 128;
        int parity = step % 2;
        // Replaces any earlier delegate; a null page fails here.
        page.delegate = delegate;
        int nextStep = counter + 33;
        nextCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
