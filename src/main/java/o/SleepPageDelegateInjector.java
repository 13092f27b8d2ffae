/*
 * Member injector that sets the delegate field of a HestiaOnboardingSleepPage and updates the
 * shared static counters around the assignment.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.sleep.HestiaOnboardingSleepPage;

public final class SleepPageDelegateInjector implements TargetInjector<HestiaOnboardingSleepPage> {
    // Control-flow counters; some parities deliberately end in an exception.
    private static int sFlowState;
    private static int sFlowSeed = 1;

    public static void injectDelegate(HestiaOnboardingSleepPage hestiaOnboardingSleepPage, SleepPageDelegate delegate) {
        int i = 2 % 2;
        int i2 = sFlowState + 99;
        sFlowSeed = i2 % 128;
        boolean z = i2 % 2 == 0;
        // The field is assigned before the parity check, so the page holds the delegate even when
        // the call then ends in an exception.
        hestiaOnboardingSleepPage.delegate = delegate;
        if (z) {
            throw null;
        }
        int i3 = sFlowSeed + 83;
        sFlowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
