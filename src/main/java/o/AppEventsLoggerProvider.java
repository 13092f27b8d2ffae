/*
 * Dagger factory that obtains an AppEventsLogger by calling provideAppEventsLogger on a
 * CallistoServiceModule, with an AppEnvironment and a TrackingUtils taken from two providers. get
 * goes through createLogger, which fetches both dependencies on each call and passes them to the
 * static buildLogger. buildLogger passes the module's result through ArrayType.values before
 * returning it. The static counters index and sequence are shared by every instance, and each
 * method rewrites one of them modulo 128.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class AppEventsLoggerProvider implements dagger.internal.Factory {
    // Call counters; some branches deliberately fail on an even or odd count
    private static int index = 0;
    private static int sequence = 1;
    /**
     * Held directly rather than behind a Provider, so every logger this factory builds comes from
     * the same module instance.
     */
    private final CallistoServiceModule module;
    private final Provider<AppEnvironment> providesAppEnvironmentProvider;
    private final Provider<TrackingUtils> providesTrackingUtilsProvider;

    public AppEventsLoggerProvider(CallistoServiceModule callistoServiceModule, Provider<AppEnvironment> provider, Provider<TrackingUtils> provider2) {
        this.module = callistoServiceModule;
        this.providesAppEnvironmentProvider = provider;
        this.providesTrackingUtilsProvider = provider2;
    }

    @Override
    public Object get() {
        // Starting from index 0, i is 109, so sequence becomes 109.
        int i = index + 109;
        sequence = i % 128;
        int i2 = i % 2;
        AppEventsLogger createLogger = createLogger();
        int i3 = sequence + 75;
        index = i3 % 128;
        int i4 = i3 % 2;
        return createLogger;
    }

    public AppEventsLogger createLogger() {
        int i = index + 105;
        sequence = i % 128;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        if (!z) {
            AppEventsLogger buildLogger = buildLogger(this.module, this.providesAppEnvironmentProvider.get(), this.providesTrackingUtilsProvider.get());
            int i2 = 68 / 0;
            return buildLogger;
        }
        return buildLogger(this.module, this.providesAppEnvironmentProvider.get(), this.providesTrackingUtilsProvider.get());
    }

    public static AppEventsLoggerProvider create(CallistoServiceModule callistoServiceModule, Provider<AppEnvironment> provider, Provider<TrackingUtils> provider2) {
        AppEventsLoggerProvider appEventsLoggerProvider = new AppEventsLoggerProvider(callistoServiceModule, provider, provider2);
        int i = sequence + 77;
        index = i % 128;
        int i2 = i % 2;
        return appEventsLoggerProvider;
    }

    public static AppEventsLogger buildLogger(CallistoServiceModule callistoServiceModule, AppEnvironment appEnvironment, TrackingUtils trackingUtils) {
        int i = sequence + 115;
        index = i % 128;
        boolean z = i % 2 != 0;
        // The module call does the actual construction; its result goes through ArrayType.values,
        // and that return value is what the caller receives.
        AppEventsLogger n = ArrayType.values(callistoServiceModule.provideAppEventsLogger(appEnvironment, trackingUtils));
        if (!z) {
            return n;
        }
        throw null;
    }
}
