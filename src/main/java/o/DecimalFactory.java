/*
 * Builds DecimalService objects from three injected providers. create() wraps the providers in a
 * factory, get() delegates to provide(), and provide() pulls one value from each provider and
 * hands them to provideDecimal(), which constructs a new service on every call. Every path also
 * steps two static counters, seed and state, which all instances share and which modulo 128 keeps
 * in 0..127.
 */
package o;

import javax.inject.Provider;

public final class DecimalFactory implements InstanceFactory {

    // Counters for the parity checks below
    private static int seed = 1;
    /**
     * Starts at 0; each step writes one counter from the other plus a constant, modulo 128.
     */
    private static int state;

    /**
     * Each time a service is built, the providers are read in this order: strategy, context,
     * serializer.
     */
    private final Provider<AccessorNamingStrategy> strategyProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<ArrayValueSerializer> serializerProvider;

    public DecimalFactory(Provider<AccessorNamingStrategy> strategyProvider,
        Provider<SettableProducerContext> contextProvider,
        Provider<ArrayValueSerializer> serializerProvider) {
        this.strategyProvider = strategyProvider;
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public Object get() {
        // With the initial seed of 1 this gives 46, so state becomes 46 before provide() runs.
        int i = seed + 45;
        state = i % 128;
        int i2 = i % 2;
        DecimalService provide = provide();
        int i3 = state + 47;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return provide;
    }

    public DecimalService provide() {
        int i = state + 113;
        seed = i % 128;
        DecimalService decimal;
        // The parity of state+113 picks the branch; for example, state 46 gives 159, which is odd,
        // so the first branch builds and returns the service.
        if ((i % 2 == 0 ? 87 : 3) != 87) {
            decimal = provideDecimal(this.strategyProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
        } else {
            Provider<AccessorNamingStrategy> provider;
            try {
                provider = this.strategyProvider;
            } catch (Exception e) {
                throw e;
            }
            try {
                decimal = provideDecimal(provider.get(), this.contextProvider.get(), this.serializerProvider.get());
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return decimal;
    }

    public static DecimalFactory create(Provider<AccessorNamingStrategy> strategyProvider,
        Provider<SettableProducerContext> contextProvider,
        Provider<ArrayValueSerializer> serializerProvider) {
        DecimalFactory decimalFactory = new DecimalFactory(strategyProvider, contextProvider, serializerProvider);
        int current;
        try {
            current = seed;
        } catch (Exception e) {
            throw e;
        }
        // Only the counters change here; seed 1 gives 40, so state becomes 40, and because the sum
        // is even the factory is returned.
        int i = current + 39;
        int i2 = i % 128;
        try {
            state = i2;
        } catch (Exception e) {
            throw e;
        }
        if ((i % 2 != 0 ? 63 : 36) != 63) {
            return decimalFactory;
        }
        try {
            int i3 = 17 / 0;
            return decimalFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Nothing is cached: each call creates a fresh DecimalService, then sets seed from state plus
     * 81.
     */
    public static DecimalService provideDecimal(AccessorNamingStrategy accessorNamingStrategy, SettableProducerContext settableProducerContext, ArrayValueSerializer arrayStringSerializer) {
        DecimalService decimal = new DecimalService(accessorNamingStrategy, settableProducerContext, arrayStringSerializer);
        int i = state + 81;
        seed = i % 128;
        int i2 = i % 2;
        return decimal;
    }
}
