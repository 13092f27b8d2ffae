/*
 * Creates PeriodParser objects from a ThrottlingProducer of ParsedName values supplied by an
 * injected provider. get delegates to createPeriod, which resolves the producer once per call and
 * hands it to the static periodOf factory. The static of method only wraps the provider. The
 * static counters lastSlot and nextSlot are shared by all instances and updated as a side effect,
 * with no bearing on the result.
 */
package core;

import o.ThrottlingProducer;
import javax.inject.Provider;

public final class PeriodProvider implements BindingFactory {
    // Opaque-predicate state; its parity only selects between equivalent branches.
    private static int lastSlot;
    private static int nextSlot = 1;
    private final Provider<ThrottlingProducer<ParsedName>> producerProvider;

    public PeriodProvider(Provider<ThrottlingProducer<ParsedName>> provider) {
        this.producerProvider = provider;
    }

    public PeriodParser createPeriod() {
        int i = lastSlot + 93;
        nextSlot = i % 128;
        i %= 2;
        // The producer is resolved on each call, so each parser gets whatever instance the
        // provider returns at that moment.
        PeriodParser periodOf = periodOf(this.producerProvider.get());
        i = lastSlot + 73;
        nextSlot = i % 128;
        i %= 2;
        return periodOf;
    }

    public static PeriodProvider of(Provider<ThrottlingProducer<ParsedName>> provider) {
        PeriodProvider periodProvider = new PeriodProvider(provider);
        int i = lastSlot + 55;
        nextSlot = i % 128;
        i %= 2;
        return periodProvider;
    }

    /**
     * Builds a parser directly from a producer that is already resolved, without using any
     * provider.
     */
    public static PeriodParser periodOf(ThrottlingProducer<ParsedName> throttlingProducer) {
        PeriodParser periodParser = new PeriodParser(throttlingProducer);
        int i = nextSlot + 1;
        lastSlot = i % 128;
        i %= 2;
        return periodParser;
    }

    @Override
    public Object get() {
        int i;
        PeriodParser createdPeriod;
        int i2 = nextSlot + 39;
        lastSlot = i2 % 128;
        // With nextSlot at its initial 1, i2 is 40, which is even, so i is set to 62.
        if (i2 % 2 != 0) {
            i = 28;
        } else {
            i = 62;
        }
        if (i != 62) {
            createdPeriod = createPeriod();
            Object obj = null;
            obj.hashCode();
        } else {
            createdPeriod = createPeriod();
        }
        return createdPeriod;
    }
}
