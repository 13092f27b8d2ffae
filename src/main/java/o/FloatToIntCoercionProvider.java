/*
 * Builds FloatToIntCoercion objects for injection from one ThrottlingProducer<NullToken> provider.
 * get() calls create(), which resolves the provider and passes the producer to the static
 * create(ThrottlingProducer), which calls the constructor. The static create(Provider) instead
 * returns a new factory. Two shared static counters, kept in 0..127 by modulo 128, are stepped in
 * each method, and each sum's parity picks the branch.
 */
package o;

import javax.inject.Provider;

public final class FloatToIntCoercionProvider implements ObjectFactory {
    // Counters that pick between equivalent branches; some branches throw on purpose.
    private static int primaryCount;
    private static int secondaryCount = 1;
    private final Provider<ThrottlingProducer<NullToken>> producerProvider;

    public FloatToIntCoercionProvider(Provider<ThrottlingProducer<NullToken>> provider) {
        try {
            this.producerProvider = provider;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int step = primaryCount + 79;
        secondaryCount = step % 128;
        boolean even = step % 2 == 0;
        // First-call trace: step 0 + 79 = 79 is odd; create() then sees step 0 + 85 = 85, the
        // static create sets primaryCount to (85 + 53) % 128 = 10, create's nextStep is 10 + 51 =
        // 61, and get's nextStep is 10 + 21 = 31.
        FloatToIntCoercion coercion = create();
        if (even) {
            ((Object) null).hashCode();
        }
        int nextStep = primaryCount + 21;
        secondaryCount = nextStep % 128;
        int parity = nextStep % 2;
        return coercion;
    }

    public FloatToIntCoercion create() {
        int step = primaryCount + 85;
        secondaryCount = step % 128;
        FloatToIntCoercion coercion;
        if (step % 2 != 0) {
            // Both branches call the static create with one freshly resolved producer, so the
            // coercion built is the same either way.
            coercion = create(this.producerProvider.get());
        } else {
            coercion = create(this.producerProvider.get());
            ((Object) null).hashCode();
        }
        int nextStep = primaryCount + 51;
        secondaryCount = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            return coercion;
        }
        return coercion;
    }

    /**
     * Overloaded by parameter type: a Provider argument yields a new factory, a ThrottlingProducer
     * argument yields a coercion.
     */
    public static FloatToIntCoercionProvider create(Provider<ThrottlingProducer<NullToken>> provider) {
        FloatToIntCoercionProvider floatToIntCoercionProvider = new FloatToIntCoercionProvider(provider);
        int step = secondaryCount + 99;
        primaryCount = step % 128;
        if (step % 2 == 0) {
            return floatToIntCoercionProvider;
        }
        ((Object) null).hashCode();
        return floatToIntCoercionProvider;
    }

    public static FloatToIntCoercion create(ThrottlingProducer<NullToken> producer) {
        // The coercion is constructed before the counters change, so the object returned does not
        // depend on the branch.
        FloatToIntCoercion coercion = new FloatToIntCoercion(producer);
        int step = secondaryCount + 53;
        primaryCount = step % 128;
        boolean odd = step % 2 != 0;
        if (!odd) {
            return coercion;
        }
        int quotient = 99 / 0;
        return coercion;
    }
}
