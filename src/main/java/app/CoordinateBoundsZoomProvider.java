/*
 * Assembles a CoordinateBoundsZoom from three injected providers. get calls coordinateBoundsZoom,
 * which reads the message, analytics tracker and compile SDK version providers in that order and
 * hands their values to the static newInstance, which runs the constructor. The static create
 * wraps the three providers in a new instance. Apart from the constructor, each method also
 * updates the shared static seed or state counter modulo 128.
 */
package app;

import shared.AnalyticsTracker;
import javax.inject.Provider;

public final class CoordinateBoundsZoomProvider implements BindingFactory {
    // Counters whose parity picks the branches below.
    private static int seed = 1;
    private static int state;
    /**
     * Each of the three providers is read once per coordinateBoundsZoom call, and none of the
     * resulting objects is cached here.
     */
    private final Provider<ConfigureEventBufferMessage> messageProvider;
    private final Provider<AnalyticsTracker> trackerProvider;
    private final Provider<CompileSdkVersionProvider> sdkVersionProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = state + 99;
        seed = i % 128;
        int i2 = i % 2;
        CoordinateBoundsZoom zoom = coordinateBoundsZoom();
        int i3 = state + 15;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return zoom;
        }
        int i4 = 99 / 0;
        return zoom;
    }

    /**
     * The providers are matched by position: message first, then tracker, then SDK version. create
     * passes them through in that same order, so swapping the arguments mixes up same-shaped
     * calls.
     */
    public CoordinateBoundsZoomProvider(Provider<ConfigureEventBufferMessage> provider, Provider<AnalyticsTracker> provider2, Provider<CompileSdkVersionProvider> provider3) {
        this.messageProvider = provider;
        this.trackerProvider = provider2;
        this.sdkVersionProvider = provider3;
    }

    public CoordinateBoundsZoom coordinateBoundsZoom() {
        int zero = 2 % 2;
        int i = state + 9;
        seed = i % 128;
        int i2 = i % 2;
        // The argument order must match newInstance's parameters, which go to the
        // CoordinateBoundsZoom constructor unchanged.
        CoordinateBoundsZoom zoom = newInstance(this.messageProvider.get(), this.trackerProvider.get(), this.sdkVersionProvider.get());
        int i3 = state + 95;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return zoom;
    }

    public static CoordinateBoundsZoomProvider create(Provider<ConfigureEventBufferMessage> provider, Provider<AnalyticsTracker> provider2, Provider<CompileSdkVersionProvider> provider3) {
        int zero = 2 % 2;
        CoordinateBoundsZoomProvider instance = new CoordinateBoundsZoomProvider(provider, provider2, provider3);
        int i = state + 117;
        seed = i % 128;
        int i2 = i % 2;
        return instance;
    }

    public static CoordinateBoundsZoom newInstance(ConfigureEventBufferMessage userManager, AnalyticsTracker analyticsTracker, CompileSdkVersionProvider androidCompileSdkVersionProvider) {
        int zero = 2 % 2;
        CoordinateBoundsZoom instance = new CoordinateBoundsZoom(userManager, analyticsTracker, androidCompileSdkVersionProvider);
        // Unlike the other methods here, this one reads seed and writes state; from the initial
        // seed of 1 it sets state to 80.
        int i = seed + 79;
        state = i % 128;
        int i2 = i % 2;
        return instance;
    }
}
