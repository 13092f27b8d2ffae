/*
 * Builds NativeCheckSource instances for dependency injection from eleven injected providers.
 * create and the constructor only store the providers. get delegates to createSource, which calls
 * get on each provider once per call and passes the results in a fixed order to the static
 * newSource, where the NativeCheckSource is constructed. Each method also updates the static
 * counters and tests their parity, and the branches behind those tests are skipped while
 * callCounter stays even.
 */
package o;

import javax.inject.Provider;

public final class NativeCheckFactory implements dagger.internal.Factory {
    // Opaque counters: callCounter always stays even, so the checks on them never fail.
    private static int checkCounter = 1;

    /**
     * Starts at 0 and is written only in createSource, as checkCounter plus 57 modulo 128 after
     * newSource has set checkCounter to an odd value, so each write is even: from 0, newSource
     * sets 75, and 75 + 57 = 132 gives 4.
     */
    private static int callCounter;

    /**
     * Each provider feeds exactly one argument of newSource; none is invoked until createSource
     * runs.
     */
    private final Provider<AppContextHolder> contextProvider;

    private final Provider<NativeDependencies> nativeDepsProvider;

    private final Provider<ArraySerializerBuilder> builderProvider;

    private final Provider<ActivityLauncher> userSessionProvider;

    private final Provider<ReflectionCache> reflectionCacheProvider;

    private final Provider<NativeDependenciesCache> cacheProvider;

    private final Provider<ElfDependencyExtractor> elfExtractorProvider;

    private final Provider<IntermediateResultPolicy> policyProvider;

    private final Provider<TokenValidator> tokenValidatorProvider;

    private final Provider<ThrowableHandler> throwableHandlerProvider;

    private final Provider<LibraryNameProvider> libraryNameProvider;

    @Override
    public Object get() {
        // With callCounter even, next is odd, e.g. 4 + 79 = 83, so the division by zero below,
        // which would throw ArithmeticException, is never reached.
        int next = callCounter + 79;
        checkCounter = next % 128;
        NativeCheckSource source = createSource();
        if (next % 2 == 0) {
            int unreachable = 64 / 0;
        }
        return source;
    }

    /**
     * Only stores the providers, so constructing the factory creates none of the dependencies.
     */
    public NativeCheckFactory(Provider<AppContextHolder> provider,
                              Provider<NativeDependencies> provider2, Provider<ArraySerializerBuilder> provider3,
                              Provider<ActivityLauncher> provider4, Provider<ReflectionCache> provider5,
                              Provider<NativeDependenciesCache> provider6, Provider<ElfDependencyExtractor> provider7, Provider<IntermediateResultPolicy> provider8, Provider<TokenValidator> provider9, Provider<ThrowableHandler> provider10, Provider<LibraryNameProvider> provider11) {
        this.contextProvider = provider;
        this.nativeDepsProvider = provider2;
        this.builderProvider = provider3;
        this.userSessionProvider = provider4;
        this.reflectionCacheProvider = provider5;
        this.cacheProvider = provider6;
        this.elfExtractorProvider = provider7;
        this.policyProvider = provider8;
        this.tokenValidatorProvider = provider9;
        this.throwableHandlerProvider = provider10;
        this.libraryNameProvider = provider11;
    }

    public NativeCheckSource createSource() {
        int next = callCounter + 121;
        checkCounter = next % 128;
        // A fresh get on every provider per call means that whether the resulting objects are
        // shared depends entirely on how each provider is scoped.
        NativeCheckSource source = newSource(contextProvider.get(), nativeDepsProvider.get(), builderProvider.get(), userSessionProvider.get(), reflectionCacheProvider.get(), cacheProvider.get(), elfExtractorProvider.get(), policyProvider.get(), tokenValidatorProvider.get(), throwableHandlerProvider.get(), libraryNameProvider.get());
        int check = checkCounter + 57;
        callCounter = check % 128;
        // newSource has just left checkCounter odd, so check is even, e.g. 75 + 57 = 132, and the
        // null dereference is skipped.
        if (check % 2 != 0) {
            ((Object) null).hashCode();
        }
        return source;
    }

    public static NativeCheckFactory create(Provider<AppContextHolder> provider,
                                            Provider<NativeDependencies> provider2,
                                            Provider<ArraySerializerBuilder> provider3,
                                            Provider<ActivityLauncher> provider4, Provider<ReflectionCache> provider5,
                                            Provider<NativeDependenciesCache> provider6, Provider<ElfDependencyExtractor> provider7, Provider<IntermediateResultPolicy> provider8, Provider<TokenValidator> provider9, Provider<ThrowableHandler> provider10, Provider<LibraryNameProvider> provider11) {
        NativeCheckFactory factory = new NativeCheckFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
        // An even callCounter plus 57 is odd, so the branch below is not taken; only checkCounter
        // changes here.
        int next = callCounter + 57;
        checkCounter = next % 128;
        if (next % 2 == 0) {
            int unreachable = 71 / 0;
        }
        return factory;
    }

    /**
     * Does the actual construction; it reads callCounter but never writes it, so calling it
     * directly keeps callCounter even for the parity tests in the other methods.
     */
    public static NativeCheckSource newSource(AppContextHolder appContextHolder,
                                         NativeDependencies nativeDependencies, ArraySerializerBuilder arraySerializerBuilder,
                                         ActivityLauncher userSession, ReflectionCache reflectionCache, NativeDependenciesCache nativeDependenciesCache, ElfDependencyExtractor elfDependencyExtractor, IntermediateResultPolicy intermediateResultPolicy, TokenValidator tokenValidator, ThrowableHandler throwableHandler, LibraryNameProvider libraryNameProvider) {
        NativeCheckSource source = new NativeCheckSource(appContextHolder, nativeDependencies, arraySerializerBuilder, userSession, reflectionCache, nativeDependenciesCache, elfDependencyExtractor, intermediateResultPolicy, tokenValidator, throwableHandler, libraryNameProvider);
        int next = callCounter + 75;
        checkCounter = next % 128;
        return source;
    }
}
