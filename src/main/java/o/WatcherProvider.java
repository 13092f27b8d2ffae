/*
 * Supplies HestiaOnboardingFragmentWatcher instances for injection: get calls createWatcher, which
 * takes a HeartRateMonitorHudSuppressor from its provider and passes it to newWatcher for
 * construction. The state is only written as the seed plus 53, and each seed write adds an odd
 * number to the state, so the seed stays odd, the state stays even and the parity branches are
 * skipped.
 */
package o;

import com.calmevan.companion.devices.digital.heartrate.connectionlistener.HeartRateMonitorHudSuppressor;
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragmentWatcher;

import javax.inject.Provider;

public final class WatcherProvider implements dagger.internal.Factory {
    // Parity counters of the control-flow checks; an unexpected parity deliberately faults.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    private final Provider<HeartRateMonitorHudSuppressor> suppressorProvider;

    public WatcherProvider(Provider<HeartRateMonitorHudSuppressor> provider) {
        this.suppressorProvider = provider;
    }

    /**
     * A suppressor is requested from the provider on every call, so the provider decides whether
     * instances are shared.
     */
    public HestiaOnboardingFragmentWatcher createWatcher() {
        int next = opaqueSeed + 53;
        opaqueState = next % 128;
        HestiaOnboardingFragmentWatcher watcher = newWatcher(this.suppressorProvider.get());
        int check = opaqueState + 17;
        opaqueSeed = check % 128;
        // The state is even, so check is odd (34 + 17 = 51 on the first call through get), and
        // this branch is skipped.
        if (check % 2 == 0) {
            ((Object) null).hashCode();
        }
        return watcher;
    }

    public static WatcherProvider create(Provider<HeartRateMonitorHudSuppressor> provider) {
        WatcherProvider watcherProvider = new WatcherProvider(provider);
        int next = opaqueState + 103;
        opaqueSeed = next % 128;
        return watcherProvider;
    }

    /**
     * Constructs a watcher directly for callers that already hold a suppressor.
     */
    public static HestiaOnboardingFragmentWatcher newWatcher(HeartRateMonitorHudSuppressor heartRateMonitorHudSuppressor) {
        HestiaOnboardingFragmentWatcher watcher = new HestiaOnboardingFragmentWatcher(heartRateMonitorHudSuppressor);
        int next = opaqueState + 61;
        opaqueSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return watcher;
    }

    @Override
    public Object get() {
        int next = opaqueState + 109;
        opaqueSeed = next % 128;
        HestiaOnboardingFragmentWatcher watcher = createWatcher();
        // The state is even, so next is odd (0 + 109 = 109 on the first call), and the division by
        // zero is not reached.
        if (next % 2 == 0) {
            int fault = 74 / 0;
        }
        return watcher;
    }
}
