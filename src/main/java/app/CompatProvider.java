/*
 * Dagger-style factory that builds an EventBufferClient from an EventBufferSettings and a
 * SchemeResolver, each fetched from its own provider at call time. get delegates to provide, which
 * pulls both providers and passes their values to the static createCompat, while newInstance wraps
 * two providers in a new factory. The counters are static, so every instance shares and updates
 * them.
 */
package app;

public final class CompatProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<EventBufferSettings> messageProvider;
    private final javax.inject.Provider<SchemeResolver> schemeProvider;
    // Counters whose parity selects the branches below.
    private static int lastValue = 0;
    private static int counter = 1;

    public CompatProvider(javax.inject.Provider<EventBufferSettings> messageProvider, javax.inject.Provider<SchemeResolver> schemeProvider) {
        this.messageProvider = messageProvider;
        this.schemeProvider = schemeProvider;
    }

    public EventBufferClient provide() {
        int i = 2 % 2;
        int i2 = lastValue;
        int i3 = i2 + 15;
        counter = i3 % 128;
        int i4 = i3 % 2;
        // Both providers are queried on every call, so each call yields a new client built from
        // whatever the providers return at that moment.
        EventBufferClient client = createCompat(this.messageProvider.get(), this.schemeProvider.get());
        int i5 = counter + 77;
        lastValue = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 46 / 0;
        }
        return client;
    }

    @Override // app.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 67;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            provide();
            throw null;
        }
        return provide();
    }

    public static CompatProvider newInstance(javax.inject.Provider<EventBufferSettings> provider, javax.inject.Provider<SchemeResolver> provider2) {
        int i = 2 % 2;
        CompatProvider compatProvider = new CompatProvider(provider, provider2);
        int i2 = counter + 15;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        return compatProvider;
    }

    public static EventBufferClient createCompat(EventBufferSettings eventBufferSettings, SchemeResolver schemeResolver) {
        int i = 2 % 2;
        // The client is built directly from the two arguments, without the
        // ProvisionChecks.checkNotNull step that other factories here apply to their results.
        EventBufferClient eventBufferClient = new EventBufferClient(eventBufferSettings, schemeResolver);
        int i2 = counter + 125;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        return eventBufferClient;
    }
}
