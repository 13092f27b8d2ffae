/*
 * Dagger factory that supplies an OkHttpClient. get() calls createClient(), which reads a logging
 * level and a connection pool from the two providers and passes them to provideClient.
 * provideClient builds the client through ToggleModule.INSTANCE and passes the result through
 * ProvisionChecks.checkNotNull. Every method also advances the static counters sequence and slot.
 */
package o;

import com.raltabex.toggle.dagger.ToggleModule;

import javax.inject.Provider;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements dagger.internal.Factory {

    private final Provider<HttpLoggingInterceptor.Level> levelProvider;
    private final Provider<ConnectionPool> poolProvider;
    /**
     * These counters are static and shared by all instances; each update takes a value modulo 128,
     * so each stays within 0 to 127.
     */
    private static int sequence = 0;
    private static int slot = 1;

    public OkHttpClientFactory(Provider<HttpLoggingInterceptor.Level> levelProvider, Provider<ConnectionPool> poolProvider) {
        this.levelProvider = levelProvider;
        this.poolProvider = poolProvider;
    }

    /**
     * The providers are asked again on every call, so their scoping decides whether clients share
     * a level or a pool.
     */
    public OkHttpClient createClient() {
        int counter = sequence + 93;
        slot = counter % 128;
        int parity = counter % 2;

        HttpLoggingInterceptor.Level level = levelProvider.get();
        ConnectionPool connectionPool = poolProvider.get();
        OkHttpClient client = provideClient(level, connectionPool);

        int next = slot + 91;
        sequence = next % 128;
        int nextParity = next % 2;

        return client;
    }

    public static OkHttpClientFactory create(Provider<HttpLoggingInterceptor.Level> provider, Provider<ConnectionPool> provider2) {
        OkHttpClientFactory factory = new OkHttpClientFactory(provider, provider2);

        int counter = slot + 43;
        sequence = counter % 128;
        if ((counter % 2 != 0 ? 54 : 74) != 54) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    public static OkHttpClient provideClient(HttpLoggingInterceptor.Level level, ConnectionPool connectionPool) {
        int counter = sequence + 65;
        slot = counter % 128;
        int parity = counter % 2;

        // Every client that this factory hands out passes through this null check.
        OkHttpClient client = ProvisionChecks.checkNotNull(ToggleModule.INSTANCE.provideOkHttpClient(level, connectionPool));

        int next = slot + 15;
        sequence = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return client;
        }
        int quotient = 65 / 0;
        return client;
    }

    @Override
    public Object get() {
        int counter = sequence + 53;
        slot = counter % 128;
        int parity = counter % 2;

        OkHttpClient client = createClient();
        int next = slot + 1;
        sequence = next % 128;

        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return client;
        }
        return client;
    }
}
