/*
 * Produces ErrorHandler objects from a Utf8Encoder, an ErrorTypeResolver and a RequestPayload,
 * each obtained from its own provider. get() goes through create(), which copies the three
 * provider fields into locals, resolves them in encoder, resolver, payload order and passes them
 * to the static construct(), where the ErrorHandler constructor runs. newInstance() builds a
 * factory from three providers without resolving them. The two static counters are shared by all
 * instances and rewritten on each call.
 */
package app;

import javax.inject.Provider;

public final class ConstructErrorProvider implements dagger.internal.Factory {
    // Rolling counters updated on every call; some parities make a call throw.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private final Provider<Utf8Encoder> utfProvider;
    private final Provider<ErrorTypeResolver> resolverProvider;
    /**
     * Supplies the RequestPayload that becomes the third ErrorHandler constructor argument.
     */
    private final Provider<RequestPayload> provider;

    public ConstructErrorProvider(Provider<Utf8Encoder> utfProvider, Provider<ErrorTypeResolver> resolverProvider, Provider<RequestPayload> provider) {
        this.utfProvider = utfProvider;
        this.resolverProvider = resolverProvider;
        this.provider = provider;
    }

    @Override
    public Object get() {
        int entry = primaryCounter + 21;
        secondaryCounter = entry % 128;
        int entryParity = entry % 2;
        ErrorHandler errorHandler = create();
        int exit = secondaryCounter + 15;
        primaryCounter = exit % 128;
        int exitParity = exit % 2;
        return errorHandler;
    }

    /**
     * Resolves each provider once per call, in encoder, resolver, payload order, and builds the
     * handler from the results through construct().
     */
    public ErrorHandler create() {
        ErrorHandler construct;
        int step = secondaryCounter + 51;
        primaryCounter = step % 128;
        int parity = step % 2;
        Provider<Utf8Encoder> utfSource = this.utfProvider;
        Provider<ErrorTypeResolver> resolverSource = this.resolverProvider;
        Provider<RequestPayload> payloadSource = this.provider;
        if (parity != 0) {
            construct = construct(utfSource.get(), resolverSource.get(), payloadSource.get());
            Object obj = null;
            obj.hashCode();
        } else {
            construct = construct(utfSource.get(), resolverSource.get(), payloadSource.get());
        }
        return construct;
    }

    /**
     * Only stores the providers; resolution waits until get() or create() runs.
     */
    public static ConstructErrorProvider newInstance(Provider<Utf8Encoder> utfProvider, Provider<ErrorTypeResolver> resolverProvider, Provider<RequestPayload> provider) {
        ConstructErrorProvider constructErrorProvider = new ConstructErrorProvider(utfProvider, resolverProvider, provider);
        int step = primaryCounter + 111;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            int quotient = 92 / 0;
        }
        return constructErrorProvider;
    }

    /**
     * Builds the handler from resolved dependencies and can be called without a factory instance.
     */
    public static ErrorHandler construct(Utf8Encoder utf8Encoder, ErrorTypeResolver errorTypeResolver, RequestPayload requestPayload) {
        ErrorHandler errorHandler = new ErrorHandler(utf8Encoder, errorTypeResolver, requestPayload);
        int step = secondaryCounter + 109;
        primaryCounter = step % 128;
        int parity = step % 2;
        return errorHandler;
    }
}
