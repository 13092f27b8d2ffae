/*
 * Dependency factory that supplies an okhttp ConnectionPool taken from a network module. get calls
 * the instance connectionPool, which passes the stored module to the static
 * connectionPool(NetworkModule). The static counters flowState and flowSeed, kept mod 128, are
 * updated on each call.
 */
package app;

import com.calmevan.network.http.dagger.NetworkModule;

import okhttp3.ConnectionPool;

public final class ConnectionPoolFactory implements dagger.internal.Factory {
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * provideConnectionPool is called anew on every get, so whether pools are shared is decided by
     * the module.
     */
    private final NetworkModule networkModule;

    public ConnectionPoolFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        int step = flowState + 7;
        flowSeed = step % 128;
        if (!(step % 2 == 0)) {
            return connectionPool();
        }
        connectionPool();
        throw null;
    }

    public ConnectionPool connectionPool() {
        int step = flowState + 47;
        flowSeed = step % 128;
        ConnectionPool connectionPool = connectionPool(this.networkModule);
        if (step % 2 == 0) {
            int trap = 51 / 0;
        }
        int next = flowSeed + 89;
        flowState = next % 128;
        return connectionPool;
    }

    /**
     * Static route to an instance, equivalent to the constructor apart from the counter update.
     */
    public static ConnectionPoolFactory create(NetworkModule networkModule) {
        ConnectionPoolFactory factory = new ConnectionPoolFactory(networkModule);
        int step = flowSeed + 43;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static ConnectionPool connectionPool(NetworkModule networkModule) {
        int step = flowState + 119;
        flowSeed = step % 128;
        // The module's pool passes through ProvisionChecks.checkProvided before it is returned.
        ConnectionPool connectionPool = ProvisionChecks.checkProvided(networkModule.provideConnectionPool());
        int next = flowState + 99;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 65 / 0;
        }
        return connectionPool;
    }
}
