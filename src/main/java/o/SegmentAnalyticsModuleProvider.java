/*
 * Builds the segment SimpleModule from an AppModule and two injected providers. A factory comes
 * from create or from the constructor. Each call to get or createModule fetches values from both
 * providers, passes them to AppModule.provideSegmentModule and runs the result through
 * ArrayType.values. The factory keeps no result between calls, and all of its methods move the two
 * static counters.
 */
package o;

import com.calmevan.callisto.analytics.CallistoSegmentAnalytics;
import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;

public final class SegmentAnalyticsModuleProvider implements InstanceFactory {
    // Rolling counters; their parity picks the paths that throw on purpose.
    private static int stateA = 1;
    private static int stateB = 0;
    private final AppModule module;
    private final Provider<CallistoSegmentAnalytics> analyticsProvider;
    private final Provider<SegmentDependency> dependencyProvider;

    public static SimpleModule provideModule(AppModule appModule, CallistoSegmentAnalytics callistoSegmentAnalytics, SegmentDependency dependency) {
        // stateA is written only in get, as stateB plus 35, and stateB is written only as stateA
        // plus an odd number. Starting from 1 and 0, stateA stays odd and stateB stays even. Here
        // i + 69 and stateA + 3 are therefore even, so neither throw is reached, and the same
        // parity keeps the checks in create and get from firing.
        int i = stateA;
        stateB = (i + 69) % 128;
        int i2 = (i + 69) % 2;
        SimpleModule values = ArrayType.values(appModule.provideSegmentModule(callistoSegmentAnalytics, dependency));
        if (i2 != 0) {
            throw null;
        }
        stateB = (stateA + 3) % 128;
        if ((stateA + 3) % 2 != 0) {
            throw null;
        }
        return values;
    }

    public static SegmentAnalyticsModuleProvider create(AppModule appModule, Provider<CallistoSegmentAnalytics> provider, Provider<SegmentDependency> provider2) {
        SegmentAnalyticsModuleProvider segmentAnalyticsModuleProvider = new SegmentAnalyticsModuleProvider(appModule, provider, provider2);
        int i = stateA + 29;
        stateB = i % 128;
        if (i % 2 != 0) {
            int i2 = 41 / 0;
        }
        return segmentAnalyticsModuleProvider;
    }

    public SimpleModule createModule() {
        int i = stateA;
        stateB = (i + 63) % 128;
        int i2 = (i + 63) % 2;
        // Both providers are queried on every call, analytics first and then the dependency,
        // because Java evaluates arguments from left to right.
        SimpleModule provideModule = provideModule(this.module, this.analyticsProvider.get(), this.dependencyProvider.get());
        stateB = (stateA + 121) % 128;
        int i3 = (stateA + 121) % 2;
        return provideModule;
    }

    public SegmentAnalyticsModuleProvider(AppModule appModule, Provider<CallistoSegmentAnalytics> provider, Provider<SegmentDependency> provider2) {
        this.module = appModule;
        this.analyticsProvider = provider;
        this.dependencyProvider = provider2;
    }

    @Override
    public Object get() {
        int i = stateA;
        stateB = (i + 9) % 128;
        SimpleModule values = createModule();
        if ((i + 9) % 2 != 0) {
            int i3 = 22 / 0;
        }
        stateA = (stateB + 35) % 128;
        int i4 = (stateB + 35) % 2;
        return values;
    }
}
