/*
 * Provides static injection helpers that write three dependencies into a HestiaOnboardingFragment:
 * a delegate, a provider of KotshiPolarisTagJsonAdapter stored as platformType, and a watcher.
 * Each helper sets exactly one field, so callers may run them in any order, and a repeated call
 * overwrites the earlier value. All three helpers share the class's two static counters, which
 * each call advances around its assignment.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment;
import javax.inject.Provider;

public final class nextUp implements isVirtual<HestiaOnboardingFragment> {
    // Parity counters feeding the guard branches below.
    private static int counter;
    private static int shadowCounter = 1;

    public static void injectDelegate(HestiaOnboardingFragment hestiaOnboardingFragment, LifecycleObserverNativeLifecycleObserverPeerCleaner delegate) {
        int i = 2 % 2;
        int i1 = shadowCounter + 39;
        counter = i1 % 128;
        int i2 = i1 % 2;
        hestiaOnboardingFragment.delegate = delegate;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = counter + 83;
        shadowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public static void injectPlatformType(HestiaOnboardingFragment hestiaOnboardingFragment, Provider<KotshiPolarisTagJsonAdapter> provider) {
        int i = 2 % 2;
        int i1 = shadowCounter + 9;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // The Provider itself is stored, not an adapter, so the fragment obtains an adapter only
        // when it later calls get on it.
        hestiaOnboardingFragment.platformType = provider;
        if (i2 != 0) {
            int i3 = 76 / 0;
        }
    }

    public static void injectHestiaOnboardingFragmentWatcher(HestiaOnboardingFragment hestiaOnboardingFragment, yearWeekDay watcher) {
        int i = 2 % 2;
        int i1 = shadowCounter + 3;
        counter = i1 % 128;
        int i2 = i1 % 2;
        hestiaOnboardingFragment.hestiaOnboardingFragmentWatcher = watcher;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = counter + 41;
        shadowCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
