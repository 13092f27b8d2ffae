/*
 * A Dagger Factory producing a createProducerFactory from a CallistoServiceModule held directly,
 * together with values from an arrayToValue provider and a TargetConscryptPlatform provider. get()
 * calls the instance createFactory(), which resolves both providers and passes them with the
 * module to the static createFactory(). That static method calls the module's
 * BuiltInFictitiousFunctionClassFactory and passes the result through Dagger's
 * checkNotNullFromProvides, which throws if it is null. Two static counters, kept in 0..127, are
 * advanced along the way.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import dagger.internal.Factory;

public final class RateFactory implements Factory {
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;
    /**
     * Kept as the instance whose method builds the result; it is never resolved through a
     * provider.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<arrayToValue> valueProvider;
    // Counters updated on every call; their parity picks the guarded branches below.
    private static int counterA = 0;
    private static int counterB = 1;

    @Override
    public Object get() {
        if (2 % 2 <= 0) {
        }
        // First call traced: counterA is 0, so guard is 69, counterB becomes 69 and n is 1.
        final int guard = RateFactory.counterA + 69;
        RateFactory.counterB = guard % 128;
        final int n = guard % 2;
        final createProducerFactory factory = this.createFactory();
        if (n == 0) {
            final int quotient = 78 / 0;
        }
        return factory;
    }
    
    /**
     * Parameter order is module, value provider, platform provider, and create() passes its
     * arguments straight through in that order.
     */
    public RateFactory(final CallistoServiceModule module, final javax.inject.Provider<arrayToValue> valueProvider, final javax.inject.Provider<TargetConscryptPlatform> platformProvider) {
        this.module = module;
        this.valueProvider = valueProvider;
        this.platformProvider = platformProvider;
    }
    
    public createProducerFactory createFactory() {
        if (2 % 2 <= 0) {
        }
        final int guard = RateFactory.counterB + 51;
        RateFactory.counterA = guard % 128;
        if (guard % 2 != 0) {
            createFactory(this.module, this.valueProvider.get(), this.platformProvider.get());
            throw null;
        }
        return createFactory(this.module, this.valueProvider.get(), this.platformProvider.get());
    }
    
    public static RateFactory create(final CallistoServiceModule callistoServiceModule, final javax.inject.Provider<arrayToValue> provider, final javax.inject.Provider<TargetConscryptPlatform> provider2) {
        if (2 % 2 <= 0) {
        }
        final RateFactory rateFactory = new RateFactory(callistoServiceModule, provider, provider2);
        final int guard = RateFactory.counterA + 31;
        RateFactory.counterB = guard % 128;
        final int n = guard % 2;
        return rateFactory;
    }
    
    public static createProducerFactory createFactory(final CallistoServiceModule callistoServiceModule, final arrayToValue value, final TargetConscryptPlatform platform) {
        if (2 % 2 <= 0) {
        }
        final int guard = RateFactory.counterB + 113;
        RateFactory.counterA = guard % 128;
        final int n = guard % 2;
        final createProducerFactory factory = dagger.internal.Preconditions.checkNotNullFromProvides(callistoServiceModule.BuiltInFictitiousFunctionClassFactory(value, platform));
        if (n != 0) {
            throw null;
        }
        final int guard2 = RateFactory.counterA + 61;
        RateFactory.counterB = guard2 % 128;
        final boolean b = guard2 % 2 != 0;
        return factory;
    }
}
