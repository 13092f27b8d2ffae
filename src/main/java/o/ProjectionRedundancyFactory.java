/*
 * Dagger factory for ProjectionRedundancy: create wraps two providers and get calls build. build
 * takes one value from each provider and passes both to the static newInstance, which calls the
 * constructor. The static counterA and counterB are shared by all instances and rewritten on every
 * call, each as the other plus a constant, modulo 128.
 */
package o;

public final class ProjectionRedundancyFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<DeferredValue<TranscoderLoader>> offsetProvider;
    private final javax.inject.Provider<CarouselScrollListener> listenerProvider;
    // Rolling counters that drive the parity checks below.
    private static int counterA = 0;
    private static int counterB = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: with counterA at 0, i1 is 33, so counterB becomes 33.
        int i1 = counterA + 33;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        ProjectionRedundancy redundancy = build();
        int i3 = counterA + 101;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return redundancy;
    }

    public ProjectionRedundancyFactory(javax.inject.Provider<DeferredValue<TranscoderLoader>> provider, javax.inject.Provider<CarouselScrollListener> provider2) {
        this.offsetProvider = provider;
        this.listenerProvider = provider2;
    }

    public ProjectionRedundancy build() {
        int i = 2 % 2;
        int i1 = counterB + 107;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so offsetProvider.get() runs before
        // listenerProvider.get() on every build.
        ProjectionRedundancy redundancy = newInstance(this.offsetProvider.get(), this.listenerProvider.get());
        int i3 = counterB + 91;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 4 / 0;
        }
        return redundancy;
    }

    public static ProjectionRedundancyFactory create(javax.inject.Provider<DeferredValue<TranscoderLoader>> provider, javax.inject.Provider<CarouselScrollListener> provider2) {
        int i = 2 % 2;
        ProjectionRedundancyFactory projectionRedundancyFactory = new ProjectionRedundancyFactory(provider, provider2);
        int i1 = counterA + 45;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 48 / 0;
        }
        return projectionRedundancyFactory;
    }

    public static ProjectionRedundancy newInstance(DeferredValue<TranscoderLoader> offset, CarouselScrollListener listener) {
        int i = 2 % 2;
        ProjectionRedundancy redundancy = new ProjectionRedundancy(offset, listener);
        int i1 = counterB + 115;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        return redundancy;
    }
}
