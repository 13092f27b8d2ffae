/*
 * Member injector for HestiaPairingSuccessPage: injectDelegate stores the given delegate in the
 * page's delegate field and updates two static counters around that write.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.success.HestiaPairingSuccessPage;

public final class HestiaPairingSuccessPage_MembersInjector implements isVirtual<HestiaPairingSuccessPage> {
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    public static void injectDelegate(HestiaPairingSuccessPage instance, PairingSuccessDelegate mDelegate) {
        // counter arithmetic around the assignment does not affect the injected value
        int sequence = 2 % 2;
        // primaryCounter is never written in this class, so it stays 0: sequence2 is 49,
        // secondaryCounter becomes 49 and sequence3 is 1.
        int sequence2 = primaryCounter + 49;
        secondaryCounter = sequence2 % 128;
        int sequence3 = sequence2 % 2;
        instance.delegate = mDelegate;
        if (sequence3 == 0) {
            int sequence4 = 17 / 0;
        }
        int sequence5 = primaryCounter + 63;
        secondaryCounter = sequence5 % 128;
        int sequence6 = sequence5 % 2;
    }
}
