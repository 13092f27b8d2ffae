/*
 * Field-injection helper that assigns a PairingErrorDelegate to the delegate field of a
 * HestiaPairingErrorPage.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.error.HestiaPairingErrorPage;

public final class HestiaPairingErrorPageInjector implements ViewMembersInjector<HestiaPairingErrorPage> {
    private static int counter = 0;
    private static int savedCounter = 1;
    public static void injectDelegate(HestiaPairingErrorPage hestiaPairingErrorPage, PairingErrorDelegate pairingErrorDelegate) {
        counter = (savedCounter + 115) % 128;
        // A direct field write, so the page's delegate field must be visible from package o. A
        // null page throws NullPointerException.
        hestiaPairingErrorPage.delegate = pairingErrorDelegate;
        int next = counter + 23;
        savedCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
