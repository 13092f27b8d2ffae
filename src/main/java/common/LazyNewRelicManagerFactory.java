/*
 * Builds LazyNewRelicManager instances for injection. get delegates to the instance
 * createCombiner, which wraps the stored NewRelicManager provider with LazyProviders.lazy and
 * hands that Lazy to the static createCombiner, which constructs the manager. get, create and both
 * createCombiner methods also advance two static counters shared across all instances of the
 * class.
 */
package common;

import com.calmevan.callisto.common.analytics.NewRelicManager;

public final class LazyNewRelicManagerFactory implements ProviderFactory {
    /**
     * This class only wraps this provider into a Lazy and never resolves it directly.
     */
    private final javax.inject.Provider<NewRelicManager> newRelicManagerProvider;
    /**
     * Static counters kept in 0..127 by the modulo 128 updates; starting from stateA at 1, a get
     * call first sets stateB to 26.
     */
    private static int stateA = 1;
    private static int stateB;

    @Override
    public Object get() {
        int remainingVolume = 2 % 2;
        int release = stateA + 25;
        stateB = release % 128;
        int drawBitmap = release % 2;
        LazyNewRelicManager rowModeCounter = createCombiner();
        int releaseInterpolationKey = stateB + 25;
        stateA = releaseInterpolationKey % 128;
        if (releaseInterpolationKey % 2 == 0) {
            int num = 87 / 0;
        }
        return rowModeCounter;
    }

    public LazyNewRelicManagerFactory(javax.inject.Provider<NewRelicManager> newRelicManagerProvider) {
        this.newRelicManagerProvider = newRelicManagerProvider;
    }

    public LazyNewRelicManager createCombiner() {
        int i = 2 % 2;
        int lengthState = stateA + 79;
        stateB = lengthState % 128;
        if (lengthState % 2 != 0) {
            createCombiner(LazyProviders.lazy(this.newRelicManagerProvider));
            ((Object) null).hashCode();
            throw null;
        }
        // Each call passes the provider through LazyProviders.lazy and builds the manager via the
        // static overload.
        LazyNewRelicManager combiner = createCombiner(LazyProviders.lazy(this.newRelicManagerProvider));
        int flushRotatedBitmaps = stateB + 103;
        stateA = flushRotatedBitmaps % 128;
        int i3 = flushRotatedBitmaps % 2;
        return combiner;
    }

    /**
     * Static entry point that wraps the constructor and also advances stateB.
     */
    public static LazyNewRelicManagerFactory create(javax.inject.Provider<NewRelicManager> newRelicManagerProvider) {
        int mDiscretizationStepSize = 2 % 2;
        LazyNewRelicManagerFactory create = new LazyNewRelicManagerFactory(newRelicManagerProvider);
        int nextRepeatWidthPixels = stateA + 63;
        stateB = nextRepeatWidthPixels % 128;
        if (nextRepeatWidthPixels % 2 != 0) {
            int num = 7 / 0;
        }
        return create;
    }

    /**
     * Builds a manager from a Lazy the caller already has, bypassing the stored provider.
     */
    public static LazyNewRelicManager createCombiner(dagger.Lazy<NewRelicManager> newRelicManagerLazy) {
        int cropBitmap = 2 % 2;
        LazyNewRelicManager combiner = new LazyNewRelicManager(newRelicManagerLazy);
        int w = stateA + 89;
        stateB = w % 128;
        if (w % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return combiner;
    }
}
