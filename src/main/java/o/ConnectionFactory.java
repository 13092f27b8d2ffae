/*
 * Assembles ManagedConnection objects from three injected providers. get calls createConnection,
 * which reads one value from each provider in the order text, adapter, handle and hands them to
 * the static newConnection, which calls the ManagedConnection constructor. The static create
 * method builds the factory itself. Every method also updates the shared static counters counterA
 * and counterB, each kept in 0..127 by the modulo.
 */
package o;

public final class ConnectionFactory implements dagger.internal.Factory {
    // Branch counters for the obfuscated control flow.
    private static int counterA = 0;
    private static int counterB = 1;
    private final javax.inject.Provider<TagAdapter> adapterProvider;
    private final javax.inject.Provider<ConnectionHandle> connectionProvider;
    private final javax.inject.Provider<HeaderText> textProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Starting from counterB = 1, the first call stores (1 + 19) % 128 = 20 in counterA.
        int step = counterB + 19;
        counterA = step % 128;
        int parity = step % 2;
        ManagedConnection connection = createConnection();
        int nextStep = counterB + 89;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return connection;
    }

    /**
     * The parameter order (text, adapter, connection) differs from the field declaration order;
     * create forwards its arguments in the same text, adapter, connection order.
     */
    public ConnectionFactory(javax.inject.Provider<HeaderText> textProvider, javax.inject.Provider<TagAdapter> adapterProvider, javax.inject.Provider<ConnectionHandle> connectionProvider) {
        this.textProvider = textProvider;
        this.adapterProvider = adapterProvider;
        this.connectionProvider = connectionProvider;
    }

    public ManagedConnection createConnection() {
        int zero = 2 % 2;
        int step = counterA + 49;
        counterB = step % 128;
        int parity = step % 2;
        // Each provider's get runs on every call, so whether the connection gets new or shared
        // values depends on how those providers are bound.
        ManagedConnection connection = newConnection(this.textProvider.get(), this.adapterProvider.get(), this.connectionProvider.get());
        int nextStep = counterB + 103;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return connection;
    }

    public static ConnectionFactory create(javax.inject.Provider<HeaderText> textProvider, javax.inject.Provider<TagAdapter> adapterProvider, javax.inject.Provider<ConnectionHandle> connectionProvider) {
        int zero = 2 % 2;
        ConnectionFactory connectionFactory = new ConnectionFactory(textProvider, adapterProvider, connectionProvider);
        int step = counterA + 119;
        counterB = step % 128;
        int parity = step % 2;
        return connectionFactory;
    }

    public static ManagedConnection newConnection(HeaderText text, TagAdapter adapter, ConnectionHandle handle) {
        int zero = 2 % 2;
        ManagedConnection connection = new ManagedConnection(text, adapter, handle);
        int step = counterA + 9;
        counterB = step % 128;
        int parity = step % 2;
        return connection;
    }
}
