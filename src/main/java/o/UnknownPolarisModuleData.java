/*
 * A Dagger factory for hasEnhancedNullability built by AppModule.ProtoBufTypeBuilder from a
 * CallistoSegmentAnalytics instance, with Dagger's non-null check on the result. get goes through
 * the instance createNullability to the static one. From the start, the sums are 36 (even, no
 * trap), 43 (odd, returns), and 60 (even, no throw), and flowSeed ends at 93.
 */
package o;

import com.calmevan.callisto.analytics.CallistoSegmentAnalytics;
import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class UnknownPolarisModuleData implements Factory {
    // Counters that decide the throwing branches below.
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * The module is held as a plain instance rather than a provider, so every call uses this same
     * AppModule.
     */
    private final AppModule module;
    private final javax.inject.Provider<CallistoSegmentAnalytics> analyticsProvider;

    public UnknownPolarisModuleData(AppModule module, javax.inject.Provider<CallistoSegmentAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowSeed + 35;
        flowCounter = step % 128;
        hasEnhancedNullability nullability;
        if (step % 2 != 0) {
            nullability = createNullability();
            int trap = 86 / 0;
        } else {
            nullability = createNullability();
        }
        int nextStep = flowCounter + 33;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return nullability;
    }

    public hasEnhancedNullability createNullability() {
        int zero = 2 % 2;
        int step = flowCounter + 7;
        flowSeed = step % 128;
        // On the even branch the analytics provider and the module method still run before the
        // NullPointerException.
        if (step % 2 == 0) {
            createNullability(module, analyticsProvider.get());
            throw null;
        }
        return createNullability(module, analyticsProvider.get());
    }

    /**
     * Only flowSeed is updated here, and this method never throws.
     */
    public static UnknownPolarisModuleData of(AppModule module, javax.inject.Provider<CallistoSegmentAnalytics> analyticsProvider) {
        int zero = 2 % 2;
        UnknownPolarisModuleData data = new UnknownPolarisModuleData(module, analyticsProvider);
        int step = flowCounter + 63;
        flowSeed = step % 128;
        int parity = step % 2;
        return data;
    }

    /**
     * The non-null check runs before the parity test, so a null module result fails there first.
     */
    public static hasEnhancedNullability createNullability(AppModule module, CallistoSegmentAnalytics analyticsProvider) {
        int zero = 2 % 2;
        int step = flowSeed + 17;
        flowCounter = step % 128;
        int parity = step % 2;
        hasEnhancedNullability nullability = dagger.internal.Preconditions.checkNotNullFromProvides(module.ProtoBufTypeBuilder(analyticsProvider));
        if (parity != 0) {
            throw null;
        }
        return nullability;
    }
}
