/*
 * Produces LongIntegerDescriptor objects, each built around a FieldValueSeparator pulled from an
 * injected provider. get calls createDesc, which fetches the separator and passes it to the static
 * create factory. The static of method only constructs the factory with the provider. The shared
 * static counters advance on each call and stay within 0..127, but they never change the
 * descriptor that is returned.
 */
package core;

import javax.inject.Provider;

public final class LongNumberDescProvider implements BindingFactory {
    // Opaque-predicate state; its parity only selects between equivalent branches.
    private static int lastSlot;
    private static int nextSlot = 1;
    private final Provider<FieldValueSeparator> separatorProvider;

    public LongNumberDescProvider(Provider<FieldValueSeparator> provider) {
        this.separatorProvider = provider;
    }

    public LongIntegerDescriptor createDesc() {
        LongIntegerDescriptor create;
        int i = lastSlot + 29;
        nextSlot = i % 128;
        if ((i % 2 == 0 ? '5' : 26) != 26) {
            create = create(this.separatorProvider.get());
            i = 91 / 0;
        } else {
            create = create(this.separatorProvider.get());
        }
        i = nextSlot + 9;
        lastSlot = i % 128;
        i %= 2;
        return create;
    }

    public static LongNumberDescProvider of(Provider<FieldValueSeparator> provider) {
        LongNumberDescProvider longNumberDescProvider = new LongNumberDescProvider(provider);
        // The catch rethrows the same exception unchanged, so of behaves as it would with no try
        // block.
        try {
            int i = nextSlot + 7;
            lastSlot = i % 128;
            i %= 2;
            return longNumberDescProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static entry point for a caller that already holds a separator. Each call builds a new
     * descriptor.
     */
    public static LongIntegerDescriptor create(FieldValueSeparator separator) {
        LongIntegerDescriptor descriptor = new LongIntegerDescriptor(separator);
        int i = lastSlot + 65;
        nextSlot = i % 128;
        if ((i % 2 == 0 ? '5' : 3) != 3) {
            int i2 = 18 / 0;
        }
        return descriptor;
    }

    @Override
    public Object get() {
        LongIntegerDescriptor createDesc;
        // With nextSlot still at its initial 1, lastSlot becomes (1 + 81) % 128 = 82 here.
        int i2 = nextSlot + 81;
        lastSlot = i2 % 128;
        if ((i2 % 2 != 0 ? 'K' : 15) != 15) {
            createDesc = createDesc();
            i2 = 11 / 0;
        } else {
            createDesc = createDesc();
        }
        return createDesc;
    }
}
