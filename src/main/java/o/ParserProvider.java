/*
 * Dagger factory that yields a ReaderBasedJsonParser. get calls createParser, which reads the
 * message provider at once and wraps the flow and failure providers as lazy handles. All three
 * then go to the module's provideParser.
 */
package o;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class ParserProvider implements Factory {
    private javax.inject.Provider<MessageSource> messageProvider;
    private javax.inject.Provider<FlowSource> lazyFlowProvider;
    private javax.inject.Provider<FailureHandler> lazyFailedProvider;
    // counters updated on every call; their values are not read for the result
    private static int sequence = 0;
    private static int seed = 1;
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 15;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            createParser();
            ((Object) null).hashCode();
            throw null;
        }
        ReaderBasedJsonParser createParser = createParser();
        int i3 = sequence + 73;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return createParser;
    }

    public ReaderBasedJsonParser createParser() {
        int i = 2 % 2;
        int i2 = sequence + 87;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // DoubleCheck.lazy defers each provider's get until the Lazy is first read and then caches
        // that one result. So the parser, not this factory, decides whether the flow source and
        // failure handler are ever created.
        ReaderBasedJsonParser createParser = createParser(this.messageProvider.get(), DoubleCheck.lazy(this.lazyFlowProvider), DoubleCheck.lazy(this.lazyFailedProvider));
        int i4 = sequence + 59;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 62 / 0;
        }
        return createParser;
    }

    public static ReaderBasedJsonParser createParser(MessageSource message, dagger.Lazy<FlowSource> lazyFlow, dagger.Lazy<FailureHandler> lazyFailed) {
        int i = 2 % 2;
        int i2 = seed + 107;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws a NullPointerException if provideParser returns null, so
        // a null never leaves this method.
        ReaderBasedJsonParser parser = dagger.internal.Preconditions.checkNotNullFromProvides(com.calmevan.schedule.digital.schedulescreen.dagger.DateSelectorItemModuleDigital.Companion.provideParser(message, lazyFlow, lazyFailed));
        int i4 = sequence + 1;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return parser;
    }
}
