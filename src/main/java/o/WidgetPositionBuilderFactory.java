/*
 * A Dagger factory that turns an injected WidgetPositionSource provider into WidgetPositionBuilder
 * instances. The static create method wraps a provider in a factory, and get calls createBuilder.
 * That method pulls a source from the provider and hands it to builderFor, which constructs a new
 * builder on every call. All instances share two static counters that each method rewrites as it
 * runs.
 */
package o;

public final class WidgetPositionBuilderFactory implements dagger.internal.Factory {
    // Rolling counters updated on every call.
    private static int sequenceA = 0;
    /**
     * Each update takes a counter from 0 to 127, adds at most 117 and reduces the sum mod 128, so
     * both counters stay within 0 to 127. For example, the first create call sets sequenceA to (1
     * + 117) % 128 = 118.
     */
    private static int sequenceB = 1;
    private final javax.inject.Provider<WidgetPositionSource> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = sequenceB + 81;
        sequenceA = step % 128;
        int parity = step % 2;
        WidgetPositionBuilder createBuilder = createBuilder();
        int nextStep = sequenceB + 5;
        sequenceA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return createBuilder;
    }

    public WidgetPositionBuilderFactory(javax.inject.Provider<WidgetPositionSource> provider) {
        this.provider = provider;
    }

    public WidgetPositionBuilder createBuilder() {
        int zero = 2 % 2;
        int step = sequenceA + 5;
        sequenceB = step % 128;
        int parity = step % 2;
        // The provider is queried on every call, so each builder receives whatever source the
        // provider supplies at that moment.
        WidgetPositionBuilder builderFor = builderFor(provider.get());
        int nextStep = sequenceB + 47;
        sequenceA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 62 / 0;
        }
        return builderFor;
    }

    public static WidgetPositionBuilderFactory create(javax.inject.Provider<WidgetPositionSource> provider) {
        int zero = 2 % 2;
        WidgetPositionBuilderFactory widgetPositionBuilderFactory = new WidgetPositionBuilderFactory(provider);
        int step = sequenceB + 117;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return widgetPositionBuilderFactory;
    }

    /**
     * This is static, so callers that already hold a source can build a builder without a factory
     * or provider.
     */
    public static WidgetPositionBuilder builderFor(WidgetPositionSource source) {
        int zero = 2 % 2;
        WidgetPositionBuilder widgetPositionBuilder = new WidgetPositionBuilder(source);
        int step = sequenceB + 95;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            int fault = 64 / 0;
        }
        return widgetPositionBuilder;
    }
}
