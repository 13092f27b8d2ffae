/*
 * A Dagger factory that produces InlineConsumer instances from a DurationSource provider. get
 * calls createInline(), which pulls a DurationSource from the provider and passes it to the static
 * createInline. Every method also advances the two shared static counters modulo 128, and the
 * parity of the sums picks the branch taken. Because the counters are static, calls on any
 * instance shift the paths of later calls.
 */
package o;

public final class InlineConsumerFactory implements dagger.internal.Factory {
    // counters updated on every call; their parity decides the branches below
    private static int callCount = 1;
    private static int lastCallCount = 0;

    /**
     * Queried on each createInline() call, so every consumer gets whatever the provider returns at
     * that moment.
     */
    private final javax.inject.Provider<DurationSource> durationProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // The sum uses lastCallCount but is stored into callCount. From the initial values, the
        // first get gives 0+5=5, which is odd, so the lower path runs.
        int i2 = lastCallCount + 5;
        callCount = i2 % 128;
        if (i2 % 2 == 0) {
            InlineConsumer createInline = createInline();
            int i3 = 26 / 0;
            int i4 = callCount + 107;
            lastCallCount = i4 % 128;
            int i5 = i4 % 2;
            return createInline;
        }
        InlineConsumer createInline2 = createInline();
        int i42 = callCount + 107;
        lastCallCount = i42 % 128;
        int i52 = i42 % 2;
        return createInline2;
    }

    public InlineConsumerFactory(javax.inject.Provider<DurationSource> provider) {
        this.durationProvider = provider;
    }

    public InlineConsumer createInline() {
        int i = 2 % 2;
        // Continuing that trace, callCount 5+97=102 is even, so execution goes on to the provider
        // call.
        int i2 = callCount + 97;
        lastCallCount = i2 % 128;
        if (i2 % 2 != 0) {
            createInline(this.durationProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        InlineConsumer createInline = createInline(this.durationProvider.get());
        int i4 = lastCallCount + 85;
        callCount = i4 % 128;
        if (i4 % 2 != 0) {
            return createInline;
        }
        int i5 = 28 / 0;
        return createInline;
    }

    public static InlineConsumerFactory create(javax.inject.Provider<DurationSource> provider) {
        int i = 2 % 2;
        InlineConsumerFactory inlineConsumerFactory = new InlineConsumerFactory(provider);
        int i2 = lastCallCount + 97;
        callCount = i2 % 128;
        if (i2 % 2 != 0) {
            return inlineConsumerFactory;
        }
        throw null;
    }

    /**
     * For callers that already hold a DurationSource; the counter update has no effect on the
     * returned consumer.
     */
    public static InlineConsumer createInline(DurationSource durationSource) {
        int i = 2 % 2;
        InlineConsumer inlineConsumer = new InlineConsumer(durationSource);
        int i2 = lastCallCount + 97;
        callCount = i2 % 128;
        int i3 = i2 % 2;
        return inlineConsumer;
    }
}
