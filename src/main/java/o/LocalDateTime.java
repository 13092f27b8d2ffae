/*
 * A provider-style factory that builds a BillingClientManager from four injected providers,
 * fetching a value from each provider every time a manager is made. Every method also steps the
 * shared static counters by fixed offsets modulo 128, and some paths throw when the parity of a
 * step matches. get and newManager create an instance; create builds the factory itself.
 */
package o;

import com.calmevan.billing.googleplay.clientmanager.BillingClientManager;
import com.calmevan.billing.googleplay.clientmanager.TimeLimitedConnectionHelper;

public final class LocalDateTime implements FactoryProvider {
    // Opaque counters stepped on each call.
    private static int counter = 1;
    private static int seed = 0;
    private final javax.inject.Provider<ClientElement> clientFactoryProvider;
    private final javax.inject.Provider<TimeLimitedConnectionHelper> connectionHelperProvider;
    private final javax.inject.Provider<LineSequence> handlerProvider;
    private final javax.inject.Provider<PoolSize> threadPoolFactoryProvider;

    @Override
    public Object get() {
        // throw null in these methods raises a NullPointerException.
        int zero = 2 % 2;
        int step = seed + 125;
        // Example from the initial state: seed 0 gives step 125, counter 125, and 125 is odd, so
        // the manager is returned.
        counter = step % 128;
        if (step % 2 == 0) {
            newManager();
            throw null;
        }
        return newManager();
    }

    public LocalDateTime(javax.inject.Provider<ClientElement> clientFactoryProvider, javax.inject.Provider<PoolSize> threadPoolFactoryProvider, javax.inject.Provider<TimeLimitedConnectionHelper> connectionHelperProvider, javax.inject.Provider<LineSequence> handlerProvider) {
        this.clientFactoryProvider = clientFactoryProvider;
        this.threadPoolFactoryProvider = threadPoolFactoryProvider;
        this.connectionHelperProvider = connectionHelperProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Each call makes a new manager, steps seed from counter and then counter from the new seed.
     */
    public BillingClientManager newManager() {
        int zero = 2 % 2;
        int step = counter + 55;
        seed = step % 128;
        int parity = step % 2;
        // Arguments follow the constructor order client, thread pool, connection helper, handler,
        // which differs from the order of the fields.
        BillingClientManager manager = newBillingClientManager(this.clientFactoryProvider.get(), this.threadPoolFactoryProvider.get(), this.connectionHelperProvider.get(), this.handlerProvider.get());
        int after = seed + 37;
        counter = after % 128;
        int afterParity = after % 2;
        return manager;
    }

    /**
     * Example: with counter at its initial 1, step is 108, seed becomes 108, and 108 is even, so
     * the new factory is returned.
     */
    public static LocalDateTime create(javax.inject.Provider<ClientElement> clientFactoryProvider, javax.inject.Provider<PoolSize> threadPoolFactoryProvider, javax.inject.Provider<TimeLimitedConnectionHelper> connectionHelperProvider, javax.inject.Provider<LineSequence> handlerProvider) {
        int zero = 2 % 2;
        LocalDateTime localDateTime = new LocalDateTime(clientFactoryProvider, threadPoolFactoryProvider, connectionHelperProvider, handlerProvider);
        int step = counter + 107;
        seed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return localDateTime;
    }

    /**
     * Builds the manager directly from given values, bypassing the providers.
     */
    public static BillingClientManager newBillingClientManager(ClientElement clientElement, PoolSize poolSize, TimeLimitedConnectionHelper timeLimitedConnectionHelper, LineSequence lineSequence) {
        int zero = 2 % 2;
        BillingClientManager billingClientManager = new BillingClientManager(clientElement, poolSize, timeLimitedConnectionHelper, lineSequence);
        int step = counter + 29;
        seed = step % 128;
        int parity = step % 2;
        return billingClientManager;
    }
}
