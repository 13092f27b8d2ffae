/*
 * Hands a done-page delegate to the Hestia onboarding done page by writing it straight into the
 * page's delegate field, and also advances the class's static nextCounter from counter.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.done.HestiaOnboardingDonePage;

public final class DonePageDelegateInjector implements FieldInjector<HestiaOnboardingDonePage> {
    private static int counter = 1;
    private static int nextCounter = 0;

    public static void setDelegate(HestiaOnboardingDonePage hestiaOnboardingDonePage, DonePageDelegate donePageDelegate) {
        int parMills = 2 % 2;
        int i = counter + 53;
        nextCounter = i % 128;
        int mills = i % 2;
        hestiaOnboardingDonePage.delegate = donePageDelegate;
        if (mills != 0) {
            int i2 = 2 / 0;
        }
    }
}
