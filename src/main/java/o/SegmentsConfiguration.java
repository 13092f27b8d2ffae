/*
 * A dependency-injection factory that builds a SegmentsHolder from four providers: a tutorial
 * helper, a free-experience helper, a BatteryLevel and a shared.PlatformType. get delegates to
 * createHolder, which resolves all four providers on each call and hands them to the static
 * newHolder, so every get constructs a new SegmentsHolder. The constructor takes the providers in
 * the order helper, free helper, level, platform, which differs from the order in which the fields
 * are declared. create and newHolder use that same argument order, so callers must follow it. Each
 * method except the constructor steps the two shared static counters.
 */
package o;

import com.calmevan.circuits.education.CircuitsTutorialHelper;
import com.calmevan.membership.free.FreeExperienceComponentHelper;

public final class SegmentsConfiguration implements dagger.internal.Factory {
    // Counters driving the opaque branch predicates
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * This field holds the PlatformType provider, which is passed as the fourth constructor
     * argument.
     */
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    private final javax.inject.Provider<BatteryLevel> levelProvider;
    private final javax.inject.Provider<CircuitsTutorialHelper> helperProvider;
    private final javax.inject.Provider<FreeExperienceComponentHelper> freeHelperProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 63;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        SegmentsHolder createHolder = createHolder();
        int i4 = flowCounter + 31;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return createHolder;
    }

    public SegmentsConfiguration(javax.inject.Provider<CircuitsTutorialHelper> provider, javax.inject.Provider<FreeExperienceComponentHelper> provider2, javax.inject.Provider<BatteryLevel> provider3, javax.inject.Provider<shared.PlatformType> provider4) {
        this.helperProvider = provider;
        this.freeHelperProvider = provider2;
        this.levelProvider = provider3;
        this.adapterProvider = provider4;
    }

    public SegmentsHolder createHolder() {
        int i = 2 % 2;
        int i2 = flowCounter + 33;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // The providers are called in constructor-argument order, so a provider with side effects
        // runs before the providers listed after it.
        SegmentsHolder newHolder = newHolder(this.helperProvider.get(), this.freeHelperProvider.get(), this.levelProvider.get(), this.adapterProvider.get());
        int i4 = flowState + 107;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return newHolder;
    }

    public static SegmentsConfiguration create(javax.inject.Provider<CircuitsTutorialHelper> provider, javax.inject.Provider<FreeExperienceComponentHelper> provider2, javax.inject.Provider<BatteryLevel> provider3, javax.inject.Provider<shared.PlatformType> provider4) {
        int i = 2 % 2;
        int i2 = flowState;
        SegmentsConfiguration segmentsConfiguration = new SegmentsConfiguration(provider, provider2, provider3, provider4);
        int i3 = i2 + 13;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return segmentsConfiguration;
        }
        throw null;
    }

    /**
     * The fourth argument is the PlatformType value resolved from adapterProvider.
     */
    public static SegmentsHolder newHolder(CircuitsTutorialHelper circuitsTutorialHelper, FreeExperienceComponentHelper freeExperienceComponentHelper, BatteryLevel batteryLevel, shared.PlatformType kotshiPolarisTagJsonAdapter) {
        int i = 2 % 2;
        int i2 = flowCounter;
        SegmentsHolder segmentsHolder = new SegmentsHolder(circuitsTutorialHelper, freeExperienceComponentHelper, batteryLevel, kotshiPolarisTagJsonAdapter);
        int i3 = i2 + 101;
        flowState = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return segmentsHolder;
        }
        throw null;
    }
}
