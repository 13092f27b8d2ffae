/*
 * A Dagger factory whose get() calls createProvider(), which reads typeProvider and passes the
 * result to the static create(), which calls the SerializerProvider constructor. of() wraps a
 * given provider in a new factory. Every method also advances the static counter and lastCounter
 * fields modulo 128, and several branch on their parity.
 */
package o;

/**
 * Builds a new SerializerProvider on every get(), using an app.ResourceProvider taken from
 * typeProvider at that moment.
 */
public final class SerializerProviderFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Final and set only in the constructor, but read again on each createProvider() call.
     */
    private final javax.inject.Provider<app.ResourceProvider> typeProvider;

    @Override
    public Object get() {
        int check = 2 % 2;
        // On a first call counter is 1, so next is 116, which is even; the branch is skipped and
        // lastCounter becomes 116.
        int next = counter + 115;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            createProvider();
            ((Object) null).hashCode();
            throw null;
        }
        SerializerProvider provider = createProvider();
        int next2 = counter + 63;
        lastCounter = next2 % 128;
        int parity = next2 % 2;
        return provider;
    }

    public SerializerProviderFactory(javax.inject.Provider<app.ResourceProvider> typeProvider2) {
        this.typeProvider = typeProvider2;
    }

    public SerializerProvider createProvider() {
        int check = 2 % 2;
        // Following the first get(), next is 116 + 27 = 143, so counter becomes 15; 143 is odd, so
        // the branch is skipped.
        int next = lastCounter + 27;
        counter = next % 128;
        if (next % 2 == 0) {
            create(typeProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return create(typeProvider.get());
    }

    public static SerializerProviderFactory of(javax.inject.Provider<app.ResourceProvider> typeProvider2) {
        int check = 2 % 2;
        SerializerProviderFactory factory = new SerializerProviderFactory(typeProvider2);
        int next = counter + 113;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static SerializerProvider create(app.ResourceProvider typeProvider2) {
        int check = 2 % 2;
        // create() keeps no reference to the provider it builds, so every call yields a separate
        // instance.
        SerializerProvider provider = new SerializerProvider(typeProvider2);
        int next = counter + 69;
        lastCounter = next % 128;
        int parity = next % 2;
        return provider;
    }
}
