/*
 * Builds CoercionFail objects for injection from a single ThrottlingProducer<NullToken> provider.
 * get() delegates to create(), which resolves the provider once and passes the producer to the
 * static createFail, which calls the constructor. The static create(Provider) builds the factory
 * itself rather than a CoercionFail. Two static counters, kept in 0..127 by modulo 128, are
 * stepped on each call and shared by all instances.
 */
package o;

import javax.inject.Provider;

public final class CoercionFailProvider implements ObjectFactory {
    // Counters that pick between equivalent branches; some branches throw on purpose.
    private static int primaryCount;
    private static int secondaryCount = 1;
    /**
     * Resolved again on every create(), so each CoercionFail gets whatever the provider returns
     * for that call.
     */
    private final Provider<ThrottlingProducer<NullToken>> producerProvider;

    public CoercionFailProvider(Provider<ThrottlingProducer<NullToken>> provider) {
        this.producerProvider = provider;
    }

    @Override
    public Object get() {
        int step = primaryCount + 41;
        secondaryCount = step % 128;
        int parity = step % 2;
        CoercionFail fail = create();
        int nextStep = primaryCount + 3;
        secondaryCount = nextStep % 128;
        if (nextStep % 2 != 0) {
            return fail;
        }
        int quotient = 48 / 0;
        return fail;
    }

    public CoercionFail create() {
        // Reads the secondaryCount that get() just set: on the first call get() stores 0 + 41 =
        // 41, so step here is 41 + 67 = 108 and primaryCount becomes 108.
        int step = secondaryCount + 67;
        primaryCount = step % 128;
        int parity = step % 2;
        CoercionFail createFail = createFail(this.producerProvider.get());
        int nextStep = secondaryCount + 83;
        primaryCount = nextStep % 128;
        int nextParity = nextStep % 2;
        return createFail;
    }

    /**
     * Same name as the instance create(), but static and taking the provider; it returns a new
     * factory, not a CoercionFail.
     */
    public static CoercionFailProvider create(Provider<ThrottlingProducer<NullToken>> provider) {
        CoercionFailProvider coercionFailProvider = new CoercionFailProvider(provider);
        int step = secondaryCount + 3;
        primaryCount = step % 128;
        if (step % 2 == 0) {
            return coercionFailProvider;
        }
        ((Object) null).hashCode();
        return coercionFailProvider;
    }

    public static CoercionFail createFail(ThrottlingProducer<NullToken> producer) {
        CoercionFail fail = new CoercionFail(producer);
        int step = secondaryCount + 3;
        primaryCount = step % 128;
        int parity = step % 2;
        return fail;
    }
}
