/*
 * Produces an AnalyticsTracker for injection through AppModule.provideAnalyticsTracker, given a
 * CallistoSegmentAnalytics, a ConnectionState and an EventSource. create() builds the factory from
 * a module and three providers. get() delegates to createExceptions(), which resolves each
 * provider and calls the static provideExceptions(). That method invokes the module and passes its
 * result through NullChecks.checkProvided. Every method rewrites the static flowState or flowSeed
 * fields, which all instances share.
 */
package app;

import shared.AnalyticsTracker;
import com.calmevan.callisto.analytics.CallistoSegmentAnalytics;
import com.calmevan.callisto.dagger.AppModule;
import javax.inject.Provider;

public final class HandledExceptionsProvider implements dagger.internal.Factory {

    // Control-flow state, updated on every call.
    private static int flowState;
    private static int flowSeed = 1;

    /**
     * The module whose provideAnalyticsTracker builds each tracker; it is passed explicitly
     * because provideExceptions is static.
     */
    private final AppModule module;
    private final Provider<CallistoSegmentAnalytics> analyticsProvider;
    private final Provider<ConnectionState> connectionProvider;
    private final Provider<EventSource> eventProvider;

    public HandledExceptionsProvider(AppModule module, Provider<CallistoSegmentAnalytics> analyticsProvider, Provider<ConnectionState> connectionProvider, Provider<EventSource> eventProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.connectionProvider = connectionProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = flowSeed + 53;
        flowState = next % 128;
        int parity = next % 2;
        AnalyticsTracker result = createExceptions();
        int after = flowState + 95;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public AnalyticsTracker createExceptions() {
        int zero = 2 % 2;
        int next = flowSeed + 67;
        flowState = next % 128;
        int parity = next % 2;
        // All three providers are asked for a value on every call, left to right, so whether a
        // dependency is fresh or reused depends on each provider's own scope.
        AnalyticsTracker result = provideExceptions(module, analyticsProvider.get(), connectionProvider.get(), eventProvider.get()
        );
        int after = flowSeed + 79;
        flowState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Static factory equivalent to the constructor; its only added effect is updating flowSeed
     * after the instance is created.
     */
    public static HandledExceptionsProvider create(AppModule module, Provider<CallistoSegmentAnalytics> analyticsProvider, Provider<ConnectionState> connectionProvider, Provider<EventSource> eventProvider) {
        int zero = 2 % 2;
        HandledExceptionsProvider provider = new HandledExceptionsProvider(module, analyticsProvider, connectionProvider, eventProvider);
        int next = flowState + 99;
        flowSeed = next % 128;
        int parity = next % 2;
        return provider;
    }

    public static AnalyticsTracker provideExceptions(AppModule instance, CallistoSegmentAnalytics analytics, ConnectionState connection, EventSource event) {
        int zero = 2 % 2;
        int next = flowSeed + 107;
        flowState = next % 128;
        int parity = next % 2;
        AnalyticsTracker result = NullChecks.checkProvided(instance.provideAnalyticsTracker(analytics, connection, event));
        if (parity != 0) {
            int fault = 65 / 0;
        }
        int after = flowState + 53;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return result;
    }
}
