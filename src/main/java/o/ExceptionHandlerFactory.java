/*
 * Builds ExceptionHandler instances from four injected providers. create wraps the providers in a
 * factory. get delegates to getHandler, which asks each provider for a value and passes the four
 * values to newHandler, which constructs the handler. Nothing is cached, so each get call builds a
 * new ExceptionHandler and calls every provider once.
 */
package o;

import javax.inject.Provider;

public final class ExceptionHandlerFactory implements dagger.internal.Factory {
    private static int counter;
    private static int index = 1;

    private final Provider<ChallengeCard> cardProvider;
    private final Provider<Offset<SkuDetailsMap>> offsetProvider;
    private final Provider<MessageHeaderText> textProvider;
    private final Provider<Utf8Decoder> decoderProvider;

    /**
     * The parameter order differs from the field order: the first provider supplies the offset and
     * the second the card, matching the argument order of newHandler and create.
     */
    public ExceptionHandlerFactory(Provider<Offset<SkuDetailsMap>> provider,
                                   Provider<ChallengeCard> provider2,
                                   Provider<MessageHeaderText> provider3,
                                   Provider<Utf8Decoder> provider4) {
        offsetProvider = provider;
        cardProvider = provider2;
        textProvider = provider3;
        decoderProvider = provider4;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 97;
        index = i1 % 128;
        int i2 = i1 % 2;
        ExceptionHandler handler = getHandler();
        int i3 = index + 101;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return handler;
    }

    public ExceptionHandler getHandler() {
        int i = 2 % 2;
        int i1 = index + 103;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Providers are queried in the order offset, card, text, decoder, so any side effects of
        // their get methods happen in that order.
        ExceptionHandler provide = newHandler(offsetProvider.get(), cardProvider.get(), textProvider.get(),
                decoderProvider.get());
        int i3 = counter + 109;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return provide;
    }

    public static ExceptionHandlerFactory create(Provider<Offset<SkuDetailsMap>> provider,
                                                 Provider<ChallengeCard> provider2,
                                                 Provider<MessageHeaderText> provider3,
                                                 Provider<Utf8Decoder> provider4) {
        int i = 2 % 2;
        ExceptionHandlerFactory handler2 = new ExceptionHandlerFactory(provider, provider2, provider3, provider4);
        int i1 = index + 61;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return handler2;
    }

    /**
     * Builds a handler straight from ready values without any providers, passing the four
     * arguments to the ExceptionHandler constructor in the order received.
     */
    public static ExceptionHandler newHandler(Offset<SkuDetailsMap> offsetFetcher,
                                              ChallengeCard cardChallenge,
                                              MessageHeaderText textHeader,
                                              Utf8Decoder bytePusher) {
        int i = 2 % 2;
        ExceptionHandler exceptionHandler = new ExceptionHandler(offsetFetcher, cardChallenge, textHeader,
                bytePusher);
        int i1 = counter + 21;
        index = i1 % 128;
        int i2 = i1 % 2;
        return exceptionHandler;
    }
}
