/*
 * Builds ExtraDataHandler objects for dependency injection from a throttling producer of
 * AuthorizationState and an ExternalReader, each taken from its own provider. get() passes work to
 * create(), which reads both providers on each call and hands the results to the static
 * createData(), where the handler constructor runs. newInstance() wraps two given providers in a
 * new factory without reading them. Every method also rewrites the two static counters, which all
 * instances of this class share.
 */
package app;

import o.ThrottlingProducer;
import javax.inject.Provider;

public final class AddExtraDataProvider implements dagger.internal.Factory {
    // Rolling counters updated on every call; some parities make a call throw.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * Asked for a value on each create() call; whether the same reader comes back each time
     * depends on the injected provider.
     */
    private final Provider<ExternalReader> externalProvider;
    private final Provider<ThrottlingProducer<AuthorizationState>> producerProvider;

    public AddExtraDataProvider(Provider<ThrottlingProducer<AuthorizationState>> producerProvider, Provider<ExternalReader> externalProvider) {
        this.producerProvider = producerProvider;
        this.externalProvider = externalProvider;
    }

    @Override
    public Object get() {
        int entry = primaryCounter + 61;
        secondaryCounter = entry % 128;
        int entryParity = entry % 2;
        ExtraDataHandler create = create();
        int exit = primaryCounter + 73;
        secondaryCounter = exit % 128;
        if (exit % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return create;
    }

    /**
     * Reads producerProvider before externalProvider, then builds through createData(), so
     * injected and static construction share one path.
     */
    public ExtraDataHandler create() {
        int entry = secondaryCounter + 69;
        primaryCounter = entry % 128;
        int entryParity = entry % 2;
        Provider<ThrottlingProducer<AuthorizationState>> producerSource = this.producerProvider;
        Provider<ExternalReader> externalSource = this.externalProvider;
        ExtraDataHandler data = createData(producerSource.get(), externalSource.get());
        int exit = secondaryCounter + 19;
        primaryCounter = exit % 128;
        int exitParity = exit % 2;
        return data;
    }

    /**
     * Only stores the providers; no dependency is resolved until get() or create() runs on the
     * returned factory.
     */
    public static AddExtraDataProvider newInstance(Provider<ThrottlingProducer<AuthorizationState>> producerProvider, Provider<ExternalReader> externalProvider) {
        AddExtraDataProvider addExtraDataProvider = new AddExtraDataProvider(producerProvider, externalProvider);
        int step = secondaryCounter + 7;
        primaryCounter = step % 128;
        int parity = step % 2;
        return addExtraDataProvider;
    }

    /**
     * Constructs the handler directly from dependencies that are already resolved, so it can be
     * used without any factory instance.
     */
    public static ExtraDataHandler createData(ThrottlingProducer<AuthorizationState> throttlingProducer, ExternalReader externalReader) {
        ExtraDataHandler extraDataHandler = new ExtraDataHandler(throttlingProducer, externalReader);
        int step = primaryCounter + 81;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return extraDataHandler;
    }
}
