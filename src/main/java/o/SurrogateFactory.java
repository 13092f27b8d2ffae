/*
 * Builds a Surrogate from nineteen injected providers. provide converts each provider with
 * ToEmptyObjectSerializer.valueOf into the dagger Lazy form that build requires. build passes all
 * nineteen to the Surrogate constructor. The Factory get entry point delegates to provide, and
 * create wraps nineteen providers in a new factory. The two static counters are rewritten from one
 * another on each call.
 */
package o;

import dagger.Lazy;

import javax.inject.Provider;

public final class SurrogateFactory implements Factory {
    // Counters that select the branches below
    private static int seed = 1;
    private static int state = 0;
    private final Provider<AuthStepMapper> authStepMapperProvider;
    private final Provider<ByteSourceJsonBootstrapper> bootstrapperProvider;
    private final Provider<UTF32Reader> utf32ReaderProvider;
    private final Provider<_outputSmallestL> outputSmallestLProvider;
    private final Provider<JsonEOFException> eofExceptionProvider;
    private final Provider<parseInt> parseIntProvider;
    /**
     * Holds the _leading3 provider. It is the eighth constructor argument, and its Lazy form goes
     * eighth to build.
     */
    private final Provider<_leading3> accessCounter;
    /**
     * Holds the parseAsInt provider. It is the eleventh constructor argument, and its Lazy form
     * goes eleventh to build.
     */
    private final Provider<parseAsInt> appContext;
    private final Provider<encodeAsUTF8> encodeAsUtf8Provider;
    private final Provider<reportUnexpectedEOF> unexpectedEofProvider;
    private final Provider<OutputDecorator> outputDecoratorProvider;
    private final Provider<parseAsDouble> parseAsDoubleProvider;
    private final Provider<_convert> convertProvider;
    private final Provider<parseDouble> parseDoubleProvider;
    private final Provider<_initialCharBufSize> initialCharBufSizeProvider;
    private final Provider<quoteAsUTF8> quoteAsUtf8Provider;
    private final Provider<_outputUptoMillion> outputUptoMillionProvider;
    private final Provider<_outputFullBillion> outputFullBillionProvider;
    private final Provider<getAndClear> getAndClearProvider;

    /**
     * Parameters follow build's order, not field declaration order. Generic invariance lets each
     * Provider parameter accept only its own type, so swapping two arguments fails to compile
     * rather than misrouting a dependency.
     */
    public SurrogateFactory(Provider<_convert> provider, Provider<quoteAsUTF8> provider2, Provider<parseAsDouble> provider3, Provider<parseInt> provider4, Provider<parseDouble> provider5, Provider<_outputFullBillion> provider6, Provider<_outputUptoMillion> provider7, Provider<_leading3> provider8, Provider<getAndClear> provider9, Provider<reportUnexpectedEOF> provider10, Provider<parseAsInt> provider11, Provider<ByteSourceJsonBootstrapper> provider12, Provider<AuthStepMapper> provider13, Provider<UTF32Reader> provider14, Provider<_outputSmallestL> provider15, Provider<JsonEOFException> provider16, Provider<OutputDecorator> provider17, Provider<_initialCharBufSize> provider18, Provider<encodeAsUTF8> provider19) {
        this.convertProvider = provider;
        this.quoteAsUtf8Provider = provider2;
        this.parseAsDoubleProvider = provider3;
        this.parseIntProvider = provider4;
        this.parseDoubleProvider = provider5;
        this.outputFullBillionProvider = provider6;
        this.outputUptoMillionProvider = provider7;
        this.accessCounter = provider8;
        this.getAndClearProvider = provider9;
        this.unexpectedEofProvider = provider10;
        this.appContext = provider11;
        this.bootstrapperProvider = provider12;
        this.authStepMapperProvider = provider13;
        this.utf32ReaderProvider = provider14;
        this.outputSmallestLProvider = provider15;
        this.eofExceptionProvider = provider16;
        this.outputDecoratorProvider = provider17;
        this.initialCharBufSizeProvider = provider18;
        this.encodeAsUtf8Provider = provider19;
    }

    public Surrogate provide() {
        // With state 0, seed becomes 9 here. build then sets state to 16, and the later step sets
        // it to 108.
        int i = state + 9;
        seed = i % 128;
        int i1 = i % 2;
        // No provider's get is called here; each provider goes through valueOf into the Lazy that
        // build expects. Since all nineteen types differ, the arguments must keep build's
        // parameter order to compile.
        Surrogate surrogate = build(ToEmptyObjectSerializer.valueOf(this.convertProvider), ToEmptyObjectSerializer.valueOf(this.quoteAsUtf8Provider), ToEmptyObjectSerializer.valueOf(this.parseAsDoubleProvider), ToEmptyObjectSerializer.valueOf(this.parseIntProvider), ToEmptyObjectSerializer.valueOf(this.parseDoubleProvider), ToEmptyObjectSerializer.valueOf(this.outputFullBillionProvider), ToEmptyObjectSerializer.valueOf(this.outputUptoMillionProvider), ToEmptyObjectSerializer.valueOf(this.accessCounter), ToEmptyObjectSerializer.valueOf(this.getAndClearProvider), ToEmptyObjectSerializer.valueOf(this.unexpectedEofProvider), ToEmptyObjectSerializer.valueOf(this.appContext), ToEmptyObjectSerializer.valueOf(this.bootstrapperProvider), ToEmptyObjectSerializer.valueOf(this.authStepMapperProvider), ToEmptyObjectSerializer.valueOf(this.utf32ReaderProvider), ToEmptyObjectSerializer.valueOf(this.outputSmallestLProvider), ToEmptyObjectSerializer.valueOf(this.eofExceptionProvider), ToEmptyObjectSerializer.valueOf(this.outputDecoratorProvider), ToEmptyObjectSerializer.valueOf(this.initialCharBufSizeProvider), ToEmptyObjectSerializer.valueOf(this.encodeAsUtf8Provider));
        int i2 = seed + 99;
        state = i2 % 128;
        int i3 = i2 % 2;
        return surrogate;
    }

    public static SurrogateFactory create(Provider<_convert> provider, Provider<quoteAsUTF8> provider2, Provider<parseAsDouble> provider3, Provider<parseInt> provider4, Provider<parseDouble> provider5, Provider<_outputFullBillion> provider6, Provider<_outputUptoMillion> provider7, Provider<_leading3> provider8, Provider<getAndClear> provider9, Provider<reportUnexpectedEOF> provider10, Provider<parseAsInt> provider11, Provider<ByteSourceJsonBootstrapper> provider12, Provider<AuthStepMapper> provider13, Provider<UTF32Reader> provider14, Provider<_outputSmallestL> provider15, Provider<JsonEOFException> provider16, Provider<OutputDecorator> provider17, Provider<_initialCharBufSize> provider18, Provider<encodeAsUTF8> provider19) {
        SurrogateFactory surrogateFactory = new SurrogateFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
        int i = seed + 41;
        state = i % 128;
        // With seed 1, i is 42, which is even, so the char 19 arm is chosen. It differs from '=',
        // so the factory is returned.
        if ((i % 2 != 0 ? '=' : (char) 19) != '=') {
            return surrogateFactory;
        }
        throw null;
    }

    /**
     * Hands the nineteen Lazy values to the Surrogate constructor in the order they arrive.
     */
    public static Surrogate build(Lazy<_convert> lazy, Lazy<quoteAsUTF8> lazy2, Lazy<parseAsDouble> lazy3, Lazy<parseInt> lazy4, Lazy<parseDouble> lazy5, Lazy<_outputFullBillion> lazy6, Lazy<_outputUptoMillion> lazy7, Lazy<_leading3> lazy8, Lazy<getAndClear> lazy9, Lazy<reportUnexpectedEOF> lazy10, Lazy<parseAsInt> lazy11, Lazy<ByteSourceJsonBootstrapper> lazy12, Lazy<AuthStepMapper> lazy13, Lazy<UTF32Reader> lazy14, Lazy<_outputSmallestL> lazy15, Lazy<JsonEOFException> lazy16, Lazy<OutputDecorator> lazy17, Lazy<_initialCharBufSize> lazy18, Lazy<encodeAsUTF8> lazy19) {
        Surrogate surrogate = new Surrogate(lazy, lazy2, lazy3, lazy4, lazy5, lazy6, lazy7, lazy8, lazy9, lazy10, lazy11, lazy12, lazy13, lazy14, lazy15, lazy16, lazy17, lazy18, lazy19);
        int i = seed + 7;
        state = i % 128;
        // seed is odd, so i is even and ';' matches, returning the surrogate. For example, seed 9
        // set by provide gives i 16.
        if ((i % 2 == 0 ? ';' : 17) == ';') {
            return surrogate;
        }
        throw null;
    }

    @Override // o.Factory
    public Object get() {
        // With seed odd, i is even and z is false, so the surrogate from provide is returned. Both
        // ternary arms make the same call.
        int i = seed + 25;
        state = i % 128;
        boolean z = i % 2 != 0;
        Surrogate surrogate = z ? provide() : provide();
        if (z) {
            throw null;
        }
        return surrogate;
    }
}
