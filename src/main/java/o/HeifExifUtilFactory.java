/*
 * Dagger factory that builds a HeifExifUtil from a FragmentActivity supplied by a provider. get()
 * calls getUtil(), which asks the provider for an activity and hands it to the static createUtil;
 * create wraps a provider in a new factory. Each method also updates two static counters, but no
 * returned object depends on them.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;

public final class HeifExifUtilFactory implements Factory {
    // Counter bookkeeping with no effect on the results.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = secondaryCounter + 29;
        primaryCounter = next % 128;
        int parity = next % 2;
        HeifExifUtil util = getUtil();
        int nextAfter = secondaryCounter + 9;
        primaryCounter = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return util;
    }

    public HeifExifUtilFactory(javax.inject.Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    public HeifExifUtil getUtil() {
        int zero = 2 % 2;
        int next = primaryCounter + 27;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // The provider is asked again on every call and createUtil constructs a new HeifExifUtil
        // each time, so this factory caches nothing.
        HeifExifUtil util = createUtil(this.activityProvider.get());
        int nextAfter = secondaryCounter + 65;
        primaryCounter = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return util;
    }

    /**
     * Only stores the provider; it is not called until get or getUtil runs.
     */
    public static HeifExifUtilFactory create(javax.inject.Provider<FragmentActivity> provider) {
        int zero = 2 % 2;
        HeifExifUtilFactory factory = new HeifExifUtilFactory(provider);
        int next = secondaryCounter + 113;
        primaryCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Works without a factory instance, building straight from the given activity.
     */
    public static HeifExifUtil createUtil(FragmentActivity fragmentActivity) {
        int zero = 2 % 2;
        HeifExifUtil util = new HeifExifUtil(fragmentActivity);
        int next = secondaryCounter + 49;
        primaryCounter = next % 128;
        int parity = next % 2;
        return util;
    }
}
