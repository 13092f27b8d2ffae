/*
 * Provides SchemaGenerator objects built from a NameValidator and FeatureBits. get() calls
 * generator(), which resolves both providers, validator first, and passes them to the static
 * create(), where the SchemaGenerator constructor runs. newInstance() wraps two providers into a
 * factory without resolving them. Two static counters shared by all instances are rewritten on
 * every call.
 */
package app;

import javax.inject.Provider;

public final class SchemaProvider implements dagger.internal.Factory {
    // Rolling counters updated on every call; some parities make a call throw.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private final Provider<NameValidator> validatorProvider;
    private final Provider<FeatureBits> bitsProvider;

    public SchemaProvider(Provider<NameValidator> validatorProvider, Provider<FeatureBits> bitsProvider) {
        this.validatorProvider = validatorProvider;
        this.bitsProvider = bitsProvider;
    }

    @Override
    public Object get() {
        int step = secondaryCounter + 81;
        primaryCounter = step % 128;
        SchemaGenerator generator;
        if (step % 2 != 0) {
            generator = generator();
            int quotient = 10 / 0;
        } else {
            generator = generator();
        }
        return generator;
    }

    /**
     * Resolves the validator before the feature bits, once per call, so each generator receives
     * whatever the providers return at that moment.
     */
    public SchemaGenerator generator() {
        int entry = secondaryCounter + 13;
        primaryCounter = entry % 128;
        int entryParity = entry % 2;
        SchemaGenerator generator = create(this.validatorProvider.get(), this.bitsProvider.get());
        int exit = primaryCounter + 3;
        secondaryCounter = exit % 128;
        if (exit % 2 == 0) {
            int quotient = 34 / 0;
        }
        return generator;
    }

    /**
     * Stores the providers only; resolution waits until generator() runs.
     */
    public static SchemaProvider newInstance(Provider<NameValidator> validatorProvider, Provider<FeatureBits> bitsProvider) {
        SchemaProvider schemaProvider = new SchemaProvider(validatorProvider, bitsProvider);
        int step = primaryCounter + 111;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return schemaProvider;
    }

    /**
     * Builds a generator from already resolved dependencies without needing a factory instance.
     */
    public static SchemaGenerator create(NameValidator nameValidator, FeatureBits bits) {
        SchemaGenerator schemaGenerator = new SchemaGenerator(nameValidator, bits);
        int step = secondaryCounter + 73;
        primaryCounter = step % 128;
        int parity = step % 2;
        return schemaGenerator;
    }
}
