package app;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.sleep.HestiaOnboardingSleepPage;

public final class SleepPageMembersInjector implements MembersInjector<HestiaOnboardingSleepPage> {
    // Shared call counters; some parities make a call fail on purpose.
    private static int state;
    private static int seed = 1;

    public static void injectDelegate(HestiaOnboardingSleepPage hestiaOnboardingSleepPage, PageDelegate pageDelegate) {
        // seed is never reassigned here, so step is always 126. The check therefore never throws
        // after the delegate is set.
        int step = seed + 125;
        state = step % 128;
        hestiaOnboardingSleepPage.delegate = pageDelegate;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }
}
