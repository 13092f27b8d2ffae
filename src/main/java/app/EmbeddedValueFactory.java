/*
 * Supplies a ValidatorHolder wrapping a validator taken from one injected provider. get() calls
 * createValue(), which resolves the provider and passes the result to the static
 * createValue(validator), which constructs the holder, so each get() yields a new holder. The
 * static create() builds the factory, and every method also rewrites the shared static counters
 * modulo 128.
 */
package app;

import javax.inject.Provider;

import o.DefaultAccessorNamingStrategy$BaseNameValidator;

public final class EmbeddedValueFactory implements BindingFactory {
    // Bookkeeping counters; some parity branches deliberately fail.
    private static int sequence = 1;
    /**
     * Written by get(), both createValue methods and nothing else; create() is the only reader.
     */
    private static int storedSequence = 0;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;

    public EmbeddedValueFactory(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider) {
        this.validatorProvider = validatorProvider;
    }

    @Override
    public Object get() {
        ValidatorHolder createValue;
        int counter = sequence + 85;
        storedSequence = counter % 128;
        if (counter % 2 != 0) {
            createValue = createValue();
            Object obj = null;
            obj.hashCode();
        } else {
            createValue = createValue();
        }
        int counter2 = sequence + 59;
        storedSequence = counter2 % 128;
        if (counter2 % 2 != 0) {
            Object obj = null;
            int length = ((Object[]) obj).length;
        }
        return createValue;
    }

    /**
     * The provider is called exactly once per invocation in either branch, so each holder gets its
     * own provider result.
     */
    public ValidatorHolder createValue() {
        ValidatorHolder value;
        int counter = sequence + 105;
        storedSequence = counter % 128;
        if (counter % 2 != 0) {
            value = createValue(this.validatorProvider.get());
            Object obj = null;
            int length = ((Object[]) obj).length;
        } else {
            value = createValue(this.validatorProvider.get());
        }
        return value;
    }

    public static EmbeddedValueFactory create(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider) {
        EmbeddedValueFactory embeddedValueFactory = new EmbeddedValueFactory(validatorProvider);
        int counter = storedSequence + 69;
        sequence = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 8 / 0;
        }
        return embeddedValueFactory;
    }

    /**
     * Wraps the given validator in a new ValidatorHolder without touching any provider, so it
     * works with an already resolved validator.
     */
    public static ValidatorHolder createValue(DefaultAccessorNamingStrategy$BaseNameValidator validator) {
        ValidatorHolder value = new ValidatorHolder(validator);
        int i = sequence + 111;
        storedSequence = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return value;
    }
}
