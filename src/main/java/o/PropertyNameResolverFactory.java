/*
 * Injection factory whose get() builds a new PropertyNameResolver from the values that its three
 * injected providers supply at call time. get calls the instance create(), which takes the
 * NullableMapSource, AwaitSource and RoundingSource and hands them to the static createResolver.
 * The constructor, both static helpers and the resolver all take these in the same map, await,
 * rounding order, so swapping arguments would bind the wrong source. Each call also updates the
 * two parity counters.
 */
package o;

import javax.inject.Provider;

public final class PropertyNameResolverFactory implements ObjectSupplier {
    // Parity guards: evenGuard stays even and oddGuard stays odd, so the throwing branches never run
    private static int evenGuard;
    private static int oddGuard = 1;
    private final Provider<AwaitSource> awaitSourceProvider;
    private final Provider<NullableMapSource> nullableMapSourceProvider;
    private final Provider<RoundingSource> roundingSourceProvider;

    public PropertyNameResolver create() {
        int zero = 2 % 2;
        int next = evenGuard + 61;
        oddGuard = next % 128;
        int parity = next % 2;
        // The providers are queried in argument order: first map, then await, then rounding.
        PropertyNameResolver resolver = createResolver(this.nullableMapSourceProvider.get(), this.awaitSourceProvider.get(), this.roundingSourceProvider.get());
        // Starting from evenGuard 0, oddGuard became 61, so after is 61 + 29 = 90, which is even,
        // and the throw below is skipped.
        int after = oddGuard + 29;
        evenGuard = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return resolver;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // oddGuard is odd, so next is even, for example 1 + 57 = 58, and evenGuard stays even.
        int next = oddGuard + 57;
        evenGuard = next % 128;
        int parity = next % 2;
        PropertyNameResolver resolver = create();
        int after = oddGuard + 67;
        evenGuard = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return resolver;
    }

    public PropertyNameResolverFactory(Provider<NullableMapSource> provider, Provider<AwaitSource> provider2, Provider<RoundingSource> provider3) {
        // The fields are declared in a different order from the parameters; each assignment pairs
        // a provider with the field of its type.
        this.nullableMapSourceProvider = provider;
        this.awaitSourceProvider = provider2;
        this.roundingSourceProvider = provider3;
    }

    /**
     * Static overload sharing its name with the instance create(): this one returns a factory, the
     * other returns a resolver.
     */
    public static PropertyNameResolverFactory create(Provider<NullableMapSource> provider, Provider<AwaitSource> provider2, Provider<RoundingSource> provider3) {
        int zero = 2 % 2;
        PropertyNameResolverFactory factory = new PropertyNameResolverFactory(provider, provider2, provider3);
        int next = oddGuard + 65;
        evenGuard = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static PropertyNameResolver createResolver(NullableMapSource mapSource, AwaitSource awaitSource, RoundingSource roundingSource) {
        int zero = 2 % 2;
        PropertyNameResolver resolver = new PropertyNameResolver(mapSource, awaitSource, roundingSource);
        // Odd plus 89 is even, so the resolver is returned and the throw below is not reached.
        int next = oddGuard + 89;
        evenGuard = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return resolver;
    }
}
