/*
 * Supplies ParentLookup objects built from six dependencies: an error factory, type parameters, an
 * integrity sink, a token cleaner, a decimal check and a simple module. get delegates to
 * provideInstance, which reads each Provider once and passes the values to newInstance, where a
 * new ParentLookup is constructed. create only builds the factory. The methods also update two
 * static counters shared by all instances.
 */
package internal;

import javax.inject.Provider;

import o.IntegritySink;
import o.SimpleModule;

public final class ValuesProvider implements BindingFactory {

    /**
     * Fields are declared in a different order from the constructor; callers and create must
     * follow the constructor's order.
     */
    private final Provider<ErrorFactory> errorFactoryProvider;
    private final Provider<TokenCleaner> tokenCleanerProvider;
    private final Provider<DecimalCheck> decimalCheckProvider;
    private final Provider<TypeParameters> typeParametersProvider;
    private final Provider<IntegritySink> integritySinkProvider;
    private final Provider<SimpleModule> simpleModuleProvider;

    @Override
    public final Object get() {
        // From state 0, i is 99, so nextState becomes 99.
        int i = state + 99;
        nextState = i % 128;
        int parity = i % 2;
        ParentLookup parents = provideInstance();
        // After provideInstance, nextState is 103 from a fresh start, so i is 128 and state
        // returns to 0.
        i = nextState + 25;
        state = i % 128;
        parity = i % 2;
        return parents;
    }

    public ValuesProvider(Provider<ErrorFactory> errorFactoryProvider, Provider<TypeParameters> typeParametersProvider, Provider<IntegritySink> integritySinkProvider, Provider<TokenCleaner> tokenCleanerProvider, Provider<DecimalCheck> decimalCheckProvider, Provider<SimpleModule> simpleModuleProvider) {
        this.errorFactoryProvider = errorFactoryProvider;
        this.typeParametersProvider = typeParametersProvider;
        this.integritySinkProvider = integritySinkProvider;
        this.tokenCleanerProvider = tokenCleanerProvider;
        this.decimalCheckProvider = decimalCheckProvider;
        this.simpleModuleProvider = simpleModuleProvider;
    }

    public final ParentLookup provideInstance() {
        // From a fresh start get leaves nextState at 99, so i is 208 and state becomes 80.
        int i = nextState + 109;
        state = i % 128;
        int parity = i % 2;
        // Providers are read in constructor order: error factory, type parameters, integrity sink,
        // token cleaner, decimal check, simple module.
        ParentLookup parents = newInstance(errorFactoryProvider.get(), typeParametersProvider.get(), integritySinkProvider.get(), tokenCleanerProvider.get(), decimalCheckProvider.get(), simpleModuleProvider.get());
        i = state + 19;
        nextState = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return parents;
    }

    public static ValuesProvider create(Provider<ErrorFactory> errorFactoryProvider, Provider<TypeParameters> typeParametersProvider, Provider<IntegritySink> integritySinkProvider, Provider<TokenCleaner> tokenCleanerProvider, Provider<DecimalCheck> decimalCheckProvider, Provider<SimpleModule> simpleModuleProvider) {
        ValuesProvider valuesprovider = new ValuesProvider(errorFactoryProvider, typeParametersProvider, integritySinkProvider, tokenCleanerProvider, decimalCheckProvider, simpleModuleProvider);
        int i = nextState + 17;
        state = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return valuesprovider;
    }

    public static ParentLookup newInstance(ErrorFactory errorFactory, TypeParameters typeParameters, IntegritySink integritySink, TokenCleaner tokenCleaner, DecimalCheck decimalCheck, SimpleModule simpleModule) {
        // A new ParentLookup is built on every call; no instance is kept.
        ParentLookup parents = new ParentLookup(errorFactory, typeParameters, integritySink, tokenCleaner, decimalCheck, simpleModule);
        int i = nextState + 113;
        state = i % 128;
        int parity = i % 2;
        return parents;
    }

    // Call counters, updated on every call.
    private static int state = 0;
    private static int nextState = 1;
}
