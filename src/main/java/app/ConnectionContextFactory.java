/*
 * Supplies a ConnectionContext wrapped around a HarvestConnection taken from an injected provider.
 * get() delegates to getContext(), which fetches one connection and hands it to the static
 * wrapConnection() to build the context. Apart from the constructor, each method also updates the
 * two static counters, which are shared by every instance: it sets one counter from the other plus
 * a constant, modulo 128.
 */
package app;

public final class ConnectionContextFactory implements dagger.internal.Factory {
    // Opaque-predicate state driving the parity checks below.
    private static int opaqueCounter = 1;
    private static int opaqueState = 0;
    /**
     * Queried once per getContext() call, so each context wraps whatever the provider returns at
     * that moment.
     */
    private final javax.inject.Provider<HarvestConnection> connectionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 69;
        // With the initial counter of 1, i2 is 70 and the state becomes 70; taking the value
        // modulo 128 keeps both fields within 0 to 127.
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        ConnectionContext context = getContext();
        int i4 = opaqueState + 17;
        opaqueCounter = i4 % 128;
        int i5 = i4 % 2;
        return context;
    }

    public ConnectionContextFactory(javax.inject.Provider<HarvestConnection> provider) {
        this.connectionProvider = provider;
    }

    public ConnectionContext getContext() {
        int i = 2 % 2;
        // Both branches build the context from a single provider lookup passed to wrapConnection.
        int i2 = opaqueState + 39;
        opaqueCounter = i2 % 128;
        ConnectionContext context;
        if (i2 % 2 == 0) {
            context = wrapConnection(this.connectionProvider.get());
            int i3 = 69 / 0;
        } else {
            context = wrapConnection(this.connectionProvider.get());
        }
        int i4 = opaqueState + 15;
        opaqueCounter = i4 % 128;
        int i5 = i4 % 2;
        return context;
    }

    /**
     * Static entry point for building the factory around a provider.
     */
    public static ConnectionContextFactory newInstance(javax.inject.Provider<HarvestConnection> provider) {
        int i = 2 % 2;
        ConnectionContextFactory factory = new ConnectionContextFactory(provider);
        int i2 = opaqueState + 49;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Static, so a context can be built from a connection already in hand, without a factory or
     * provider.
     */
    public static ConnectionContext wrapConnection(HarvestConnection connection) {
        int i2 = 2 % 2;
        ConnectionContext context = new ConnectionContext(connection);
        int i3 = opaqueCounter + 77;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return context;
    }
}
