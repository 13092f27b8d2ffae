/*
 * Supplies an AnalyticsComponent to the dependency graph by taking a CallistoSegmentAnalytics and
 * an AnalyticsInvoker from their providers and passing both to
 * AppModule.provideAnalyticsComponent. get() forwards to provide(), which resolves both providers
 * on each call and hands the values to the static provideComponent. The class keeps no component
 * of its own, so each call goes back to the providers and the module. counterA and counterB are
 * static, so every instance and the static methods read and write the same two values.
 */
package o;

import com.calmevan.callisto.analytics.CallistoSegmentAnalytics;

public final class AnalyticsComponentProvider implements dagger.internal.Factory {
    // Counters updated on every call; their parity selects the branch taken.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * The module that actually builds the component; provide() passes it to the static
     * provideComponent on each request.
     */
    private final com.calmevan.callisto.dagger.AppModule appModule;
    private final javax.inject.Provider<CallistoSegmentAnalytics> analyticsProvider;
    private final javax.inject.Provider<AnalyticsInvoker> invokerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counterB + 117;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            provide();
            throw null;
        }
        AnalyticsComponent provide = provide();
        int i2 = counterA + 13;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 96 / 0;
        }
        return provide;
    }

    /**
     * Only stores its arguments, so neither provider is resolved until provide() runs; create()
     * builds instances through this same constructor.
     */
    public AnalyticsComponentProvider(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<CallistoSegmentAnalytics> provider, javax.inject.Provider<AnalyticsInvoker> provider2) {
        this.appModule = appModule;
        this.analyticsProvider = provider;
        this.invokerProvider = provider2;
    }

    /**
     * Resolves the analytics provider before the invoker provider, then delegates; the module sees
     * whichever instances the providers hand out at that moment.
     */
    public AnalyticsComponent provide() {
        int i = 2 % 2;
        int i1 = counterA + 111;
        counterB = i1 % 128;
        AnalyticsComponent provideComponent;
        if (i1 % 2 == 0) {
            provideComponent = provideComponent(this.appModule, this.analyticsProvider.get(), this.invokerProvider.get());
            int i2 = 24 / 0;
        } else {
            provideComponent = provideComponent(this.appModule, this.analyticsProvider.get(), this.invokerProvider.get());
        }
        return provideComponent;
    }

    public static AnalyticsComponentProvider create(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<CallistoSegmentAnalytics> provider, javax.inject.Provider<AnalyticsInvoker> provider2) {
        int i = 2 % 2;
        AnalyticsComponentProvider analyticsComponentProvider = new AnalyticsComponentProvider(appModule, provider, provider2);
        int i1 = counterA + 59;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return analyticsComponentProvider;
    }

    public static AnalyticsComponent provideComponent(com.calmevan.callisto.dagger.AppModule appModule, CallistoSegmentAnalytics callistoSegmentAnalytics, AnalyticsInvoker analyticsInvoker) {
        int i = 2 % 2;
        int i1 = counterA + 57;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        // The module's result passes through ProvidedValues.checkProvided, and only that checked
        // value is returned to the caller.
        AnalyticsComponent component = ProvidedValues.checkProvided(appModule.provideAnalyticsComponent(callistoSegmentAnalytics, analyticsInvoker));
        int i3 = counterB + 95;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return component;
    }
}
