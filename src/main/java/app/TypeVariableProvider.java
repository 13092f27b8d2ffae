/*
 * Supplies a new NameResolver built from a SerializerBase and a TypeParameterNarrower. get calls
 * createResolver, which resolves both dependencies from their providers. It passes them to the
 * static resolverFor, where the resolver is constructed. The static create wraps the two providers
 * in a new instance.
 */
package app;

import javax.inject.Provider;

public final class TypeVariableProvider implements ValueSupplier {
    // Call counters; their parity selects the guarded throws.
    private static int nextSequence = 1;
    private static int sequence;
    private final Provider<SerializerBase> baseProvider;
    private final Provider<TypeParameterNarrower> parametersProvider;

    @Override
    public Object get() {
        int r2 = nextSequence;
        int r1 = r2 + 61;
        sequence = r1 % 128;
        NameResolver nameResolver = createResolver();
        if (r1 % 2 != 0) {
            int i = 79 / 0;
        }
        r2 = sequence + 95;
        nextSequence = r2 % 128;
        if (r2 % 2 == 0) {
            int i = 83 / 0;
        }
        return nameResolver;
    }

    public TypeVariableProvider(Provider<SerializerBase> baseProvider2, Provider<TypeParameterNarrower> parametersProvider2) {
        this.baseProvider = baseProvider2;
        this.parametersProvider = parametersProvider2;
    }

    public NameResolver createResolver() {
        int r2 = nextSequence;
        int r1 = r2 + 117;
        sequence = r1 % 128;
        // The base provider is queried before the narrower provider, each once per call, and every
        // call builds a separate NameResolver.
        NameResolver nameResolver = resolverFor(this.baseProvider.get(), this.parametersProvider.get());
        r2 = sequence + 39;
        nextSequence = r2 % 128;
        if (r2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return nameResolver;
    }

    /**
     * Gives the same result as the constructor; afterwards sequence holds (nextSequence + 121) mod
     * 128, which is 122 from the start.
     */
    public static TypeVariableProvider create(Provider<SerializerBase> baseProvider2, Provider<TypeParameterNarrower> parametersProvider2) {
        TypeVariableProvider typeVariableProvider = new TypeVariableProvider(baseProvider2, parametersProvider2);
        int r2 = nextSequence;
        int r1 = r2 + 121;
        sequence = r1 % 128;
        return typeVariableProvider;
    }

    /**
     * Needs no instance; from the start, nextSequence 1 + 23 = 24 is stored in sequence.
     */
    public static NameResolver resolverFor(SerializerBase serializerBase, TypeParameterNarrower typeParameterNarrower) {
        NameResolver nameResolver = new NameResolver(serializerBase, typeParameterNarrower);
        int r2 = nextSequence;
        int r1 = r2 + 23;
        sequence = r1 % 128;
        return nameResolver;
    }
}
