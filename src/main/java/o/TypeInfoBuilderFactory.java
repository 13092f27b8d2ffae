/*
 * Builds StdTypeResolverBuilder objects from three providers. get calls build, which resolves each
 * provider once, in field order, and passes the values to the static create. create calls the
 * StdTypeResolverBuilder constructor. newFactory wraps the constructor. The two static counters
 * are shared by all instances and stay below 128 because each update takes the remainder.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TypeInfoBuilderFactory implements Factory {
    // Call counters; their parity selects branches that dereference null.
    private static int state = 1;
    private static int sequence = 0;
    private final Provider<_combineNamedAndUnnamed> unnamed;
    private final Provider<SimpleModule> module;
    private final Provider<AsWrapperTypeSerializer> serializer;

    /**
     * Returns the builder as a plain Object to meet the raw Factory interface.
     */
    @Override
    public Object get() {
        StdTypeResolverBuilder build;
        int i = state + 95;
        sequence = i % 128;
        int i2 = i % 2;
        try {
            build = build();
            int i3 = sequence + 83;
            state = i3 % 128;
            int i4 = i3 % 2;
            return build;
        } catch (Exception e) {
            throw e;
        }
    }

    public TypeInfoBuilderFactory(Provider<_combineNamedAndUnnamed> provider, Provider<SimpleModule> provider2, Provider<AsWrapperTypeSerializer> provider3) {
        this.unnamed = provider;
        this.module = provider2;
        this.serializer = provider3;
    }

    public StdTypeResolverBuilder build() {
        StdTypeResolverBuilder create;
        boolean z = false;
        // With state at its initial 1, i is 72, which is even, so z becomes true and the first
        // branch runs.
        int i = state + 71;
        sequence = i % 128;
        if (i % 2 == 0) {
            z = true;
        }
        if (z) {
            // Both branches call create with the providers resolved in the same order, so either
            // path yields an equal builder.
            create = create(this.unnamed.get(), this.module.get(), this.serializer.get());
        } else {
            create = create(this.unnamed.get(), this.module.get(), this.serializer.get());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return create;
    }

    /**
     * Static counterpart of the constructor with the same argument order.
     */
    public static TypeInfoBuilderFactory newFactory(Provider<_combineNamedAndUnnamed> provider, Provider<SimpleModule> provider2, Provider<AsWrapperTypeSerializer> provider3) {
        TypeInfoBuilderFactory typeInfoBuilderFactory = new TypeInfoBuilderFactory(provider, provider2, provider3);
        int i = state + 77;
        sequence = i % 128;
        int i2 = i % 2;
        return typeInfoBuilderFactory;
    }

    /**
     * Creates the builder from resolved values, bypassing the providers. The argument order
     * follows the StdTypeResolverBuilder constructor.
     */
    public static StdTypeResolverBuilder create(_combineNamedAndUnnamed _combinenamedandunnamed, SimpleModule simpleModule, AsWrapperTypeSerializer asWrapperTypeSerializer) {
        StdTypeResolverBuilder stdTypeResolverBuilder = new StdTypeResolverBuilder(_combinenamedandunnamed, simpleModule, asWrapperTypeSerializer);
        int i = sequence + 109;
        state = i % 128;
        int i2 = i % 2;
        return stdTypeResolverBuilder;
    }
}
