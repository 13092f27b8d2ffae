/*
 * A Dagger factory that builds a `then` object around a setMessageHeaderText taken from an
 * injected provider. get() forwards to provide(), which pulls a value from the provider and passes
 * it to the static wrap(), where the result is constructed. The static create() builds the factory
 * itself from a provider. Both static int fields are shared by every instance and are rewritten on
 * each call.
 */
package o;

import dagger.internal.Factory;

public final class BasicPolymorphicTypeValidator implements Factory {
    private static int seed = 1;
    private static int lastSequence;
    /**
     * Queried on each provide() call, so each result wraps whatever this provider returns at that
     * moment.
     */
    private final javax.inject.Provider<setMessageHeaderText> provider;

    public BasicPolymorphicTypeValidator(javax.inject.Provider<setMessageHeaderText> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int ignored = 2 % 2;
        int i = seed + 31;
        lastSequence = i % 128;
        int i2 = i % 2;
        then result = provide();
        int i3 = seed + 3;
        lastSequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return result;
    }

    public then provide() {
        int ignored = 2 % 2;
        int i = seed + 63;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            wrap(this.provider.get());
            throw null;
        }
        return wrap(this.provider.get());
    }

    public static BasicPolymorphicTypeValidator create(javax.inject.Provider<setMessageHeaderText> provider) {
        int ignored = 2 % 2;
        BasicPolymorphicTypeValidator basicPolymorphicTypeValidator = new BasicPolymorphicTypeValidator(provider);
        int i = seed + 61;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return basicPolymorphicTypeValidator;
    }

    /**
     * Static, so a `then` can be built without a factory instance; each call constructs a new
     * object, and results are never shared.
     */
    public static then wrap(setMessageHeaderText text) {
        int ignored = 2 % 2;
        then result = new then(text);
        int i = seed + 43;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
}
