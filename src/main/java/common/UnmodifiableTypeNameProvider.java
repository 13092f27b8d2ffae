/*
 * Builds a SingletonTypeName from a TypeNameSource drawn from a Provider on each request. get
 * delegates to createSingletonTypeName, which resolves the source and hands it to the static
 * newSingletonTypeName helper. The static create builds the factory. All instances share the
 * static counters, and every method moves them.
 */
package common;

import javax.inject.Provider;

public final class UnmodifiableTypeNameProvider implements BindingFactory {
    // Rolling counters updated on every call; their parity picks the branches below.
    private static int seed = 1;
    private static int state = 0;
    /**
     * Resolved once per createSingletonTypeName call. The result is not kept, so each
     * SingletonTypeName gets whatever source the provider returns at that moment.
     */
    private final Provider<TypeNameSource> typeNameProvider;

    public UnmodifiableTypeNameProvider(Provider<TypeNameSource> provider) {
        this.typeNameProvider = provider;
    }

    public SingletonTypeName createSingletonTypeName() {
        int i = state + 77;
        seed = i % 128;
        SingletonTypeName newSingletonTypeName;
        if (i % 2 == 0) {
            newSingletonTypeName = newSingletonTypeName(this.typeNameProvider.get());
            ((Object) null).hashCode();
        } else {
            newSingletonTypeName = newSingletonTypeName(this.typeNameProvider.get());
        }
        return newSingletonTypeName;
    }

    @Override
    public Object get() {
        int i = state + 117;
        seed = i % 128;
        int i2 = i % 2;
        SingletonTypeName createSingletonTypeName = createSingletonTypeName();
        int i3 = seed + 51;
        state = i3 % 128;
        int i4 = i3 % 2;
        return createSingletonTypeName;
    }

    public static UnmodifiableTypeNameProvider create(Provider<TypeNameSource> provider) {
        UnmodifiableTypeNameProvider unmodifiableTypeNameProvider = new UnmodifiableTypeNameProvider(provider);
        int i = state + 99;
        seed = i % 128;
        int i2 = i % 2;
        return unmodifiableTypeNameProvider;
    }

    /**
     * Static, so callers already holding a TypeNameSource can build the name without a factory.
     */
    public static SingletonTypeName newSingletonTypeName(TypeNameSource source) {
        SingletonTypeName singletonTypeName = new SingletonTypeName(source);
        int i = seed + 95;
        state = i % 128;
        int i2 = i % 2;
        return singletonTypeName;
    }
}
