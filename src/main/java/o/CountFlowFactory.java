/*
 * Dagger factory that produces a Count from three providers: an EventPacketType, CountSettings and
 * a CircularRevealFrameLayout. get delegates to createCount, which resolves each provider and
 * passes the values to the static newCount, so every request builds a new Count. The static create
 * stores the providers in a new factory without calling them.
 */
package o;

public final class CountFlowFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<EventPacketType> typeProvider;
    /**
     * Holds the CountSettings provider; its value is the second argument to the Count constructor.
     */
    private final javax.inject.Provider<CountSettings> slashProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private static int index;
    private static int counter = 1;

    /**
     * The parameter order (type, settings, layout) is the order used for the provider calls and
     * for the Count constructor.
     */
    public CountFlowFactory(javax.inject.Provider<EventPacketType> typeProvider, javax.inject.Provider<CountSettings> slashProvider, javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        this.typeProvider = typeProvider;
        this.slashProvider = slashProvider;
        this.layoutProvider = layoutProvider;
    }

    @Override // o.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = index + 49;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // get adds nothing to createCount apart from returning the result as Object for the
        // Factory interface.
        Count count = createCount();
        int i4 = counter + 95;
        index = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return count;
    }

    public Count createCount() {
        int i = 2 % 2;
        int i2 = index + 97;
        counter = i2 % 128;
        // Both branches resolve the providers in type, settings, layout order and build the Count
        // the same way.
        Count count;
        if (i2 % 2 == 0) {
            count = newCount(this.typeProvider.get(), this.slashProvider.get(), this.layoutProvider.get());
            int i3 = 1 / 0;
        } else {
            count = newCount(this.typeProvider.get(), this.slashProvider.get(), this.layoutProvider.get());
        }
        return count;
    }

    /**
     * Wraps the providers in a factory; no values are requested yet.
     */
    public static CountFlowFactory create(javax.inject.Provider<EventPacketType> typeProvider, javax.inject.Provider<CountSettings> slashProvider, javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        int i = 2 % 2;
        CountFlowFactory countFlowFactory = new CountFlowFactory(typeProvider, slashProvider, layoutProvider);
        int i2 = index + 13;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return countFlowFactory;
    }

    /**
     * Builds a Count directly from resolved values for callers that do not need providers.
     */
    public static Count newCount(EventPacketType eventPacketType, CountSettings settings, CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        Count count = new Count(eventPacketType, settings, circularRevealFrameLayout);
        int i2 = counter + 81;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 93 / 0;
        }
        return count;
    }
}
