package o;

/**
 * Factory for InjectedConnection built from three providers. Each call to get or createConnection
 * asks every provider afresh, so a connection is shared only as far as the providers share their
 * values.
 */
public final class InjectedConnectionFactory implements InstanceFactory {
    private static int sSeed = 1;
    private static int sCounter;
    private final javax.inject.Provider<RetryPolicy> retryProvider;
    private final javax.inject.Provider<CardSource> cardProvider;
    private final javax.inject.Provider<TimeoutPolicy> timeoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int size = sSeed + 69;
        sCounter = size % 128;
        int i2 = size % 2;
        InjectedConnection connection = createConnection();
        int size3 = sCounter + 77;
        sSeed = size3 % 128;
        int i3 = size3 % 2;
        return connection;
    }

    public InjectedConnectionFactory(javax.inject.Provider<RetryPolicy> retryProvider, javax.inject.Provider<CardSource> cardProvider, javax.inject.Provider<TimeoutPolicy> timeoutProvider) {
        this.retryProvider = retryProvider;
        this.cardProvider = cardProvider;
        this.timeoutProvider = timeoutProvider;
    }

    /**
     * Providers are read in retry, card, timeout order, which matches the parameter order of
     * newConnection.
     */
    public InjectedConnection createConnection() {
        int i = 2 % 2;
        InjectedConnection newConnection;
        int size = sSeed + 109;
        sCounter = size % 128;
        int i2 = size % 2;
        newConnection = newConnection(this.retryProvider.get(), this.cardProvider.get(), this.timeoutProvider.get());
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newConnection;
    }

    /**
     * Only wraps the three providers; no dependency is resolved until get or createConnection is
     * called.
     */
    public static InjectedConnectionFactory create(javax.inject.Provider<RetryPolicy> retryProvider, javax.inject.Provider<CardSource> cardProvider, javax.inject.Provider<TimeoutPolicy> timeoutProvider) {
        int i = 2 % 2;
        InjectedConnectionFactory connectionFactory = new InjectedConnectionFactory(retryProvider, cardProvider, timeoutProvider);
        int size = sCounter + 99;
        sSeed = size % 128;
        if (size % 2 == 0) {
            int i2 = 99 / 0;
        }
        return connectionFactory;
    }

    /**
     * Builds a connection from dependencies that are already resolved, with no providers involved.
     */
    public static InjectedConnection newConnection(RetryPolicy retry, CardSource card, TimeoutPolicy timeout) {
        int i = 2 % 2;
        InjectedConnection connection = new InjectedConnection(retry, card, timeout);
        int size = sCounter + 105;
        sSeed = size % 128;
        int i2 = size % 2;
        return connection;
    }
}
