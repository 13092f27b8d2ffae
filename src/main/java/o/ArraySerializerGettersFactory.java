package o;

import javax.inject.Provider;

/**
 * Dagger factory that builds a Getters object around an ArraySerializerSource taken from an
 * injected provider. A call to get() goes through createGetters(), which asks the provider for a
 * source and passes it to the static wrap(), which constructs the Getters. Each method also
 * updates the two shared static counters, and the modulo keeps each counter between 0 and 127.
 */
public final class ArraySerializerGettersFactory implements dagger.internal.Factory {
    // Call counters; some of their values lead into the deliberate throws below.
    private static int state = 0;
    private static int seed = 1;
    private final Provider<ArraySerializerSource> serializerProvider;

    /**
     * Static entry point for generated code. It is the same as calling the constructor, and the
     * instance is not cached.
     */
    public static ArraySerializerGettersFactory of(Provider<ArraySerializerSource> provider) {
        ArraySerializerGettersFactory getterProvider = new ArraySerializerGettersFactory(provider);
        int i = state + 63;
        seed = i % 128;
        int i2 = i % 2;
        return getterProvider;
    }

    public ArraySerializerGettersFactory(Provider<ArraySerializerSource> provider) {
        this.serializerProvider = provider;
    }

    @Override
    public Object get() {
        int i = seed + 61;
        state = i % 128;
        boolean z = i % 2 != 0;
        Getters createGetters = createGetters();
        if (z) {
            int i2 = 49 / 0;
        }
        int i3 = seed + 5;
        state = i3 % 128;
        boolean z2 = i3 % 2 != 0;
        return createGetters;
    }

    public Getters createGetters() {
        int i = state + 3;
        seed = i % 128;
        boolean z = i % 2 != 0;
        // The provider is queried on every call to createGetters(), and a new Getters is built
        // around whatever source it returns.
        Getters wrap = wrap(this.serializerProvider.get());
        int i2 = seed + 23;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            return wrap;
        }
        int length = ((Object[]) null).length;
        return wrap;
    }

    public static Getters wrap(ArraySerializerSource source) {
        Getters getters = new Getters(source);
        int i = state + 3;
        seed = i % 128;
        if (i % 2 != 0) {
            return getters;
        }
        int i2 = 31 / 0;
        return getters;
    }
}
