/*
 * Builds a NameResolver from eleven injected dependencies. get calls resolve, which reads one
 * value from each of the eleven Providers and passes them to the static create, which calls the
 * NameResolver constructor with the same argument order. The static create overload that takes
 * Providers constructs the factory. Static counters shared across the class are advanced modulo
 * 128 as these methods run. get moves state forward from nextState, while resolve moves nextState
 * forward from state.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;
import com.calmevan.membership.onboarding.MembershipOnboardingFragment;

import javax.inject.Provider;

public final class NameResolverProvider implements dagger.internal.Factory {
    // Counters driving the parity checks below
    private static int nextState = 1;
    private static int state;
    /**
     * The eleven provider fields are filled positionally by the constructor; their order here
     * matches the order of the NameResolver constructor parameters.
     */
    private final Provider<CharArraySupport> arraysProvider;
    private final Provider<MembershipOnboardingFragment> fragmentProvider;
    private final Provider<GeneratorCreator> generatorProvider;
    private final Provider<SoSourceInitializer> sourceProvider;
    private final Provider<MembershipInAppPurchasesClient> clientProvider;
    private final Provider<ScaleOptions> optionsProvider;
    private final Provider<BlockLength> lengthProvider;
    private final Provider<CollectionSerializerModifier> serializerProvider;
    private final Provider<ValueTypeSerializer> serializer1Provider;
    private final Provider<CacheCreator> cacheProvider;
    private final Provider<IgnorableTypesRemover> typesProvider;

    @Override
    public Object get() {
        // Unlike resolve, this step derives state from nextState, so the two counters advance each
        // other in turn across get and resolve.
        int i = nextState + 49;
        state = i % 128;
        int i2 = i % 2;
        NameResolver resolve = resolve();
        int i3 = state;
        int i4 = i3 + 111;
        nextState = i4 % 128;
        boolean z = i4 % 2 != 0;
        return resolve;
    }

    /**
     * Arguments are bound strictly by position: provider goes to arraysProvider and provider11 to
     * typesProvider. Swapping two Providers of different types is a compile error, but the order
     * must stay aligned with the static create.
     */
    public NameResolverProvider(Provider<CharArraySupport> provider, Provider<MembershipOnboardingFragment> provider2, Provider<GeneratorCreator> provider3, Provider<SoSourceInitializer> provider4, Provider<MembershipInAppPurchasesClient> provider5, Provider<ScaleOptions> provider6, Provider<BlockLength> provider7, Provider<CollectionSerializerModifier> provider8, Provider<ValueTypeSerializer> provider9, Provider<CacheCreator> provider10, Provider<IgnorableTypesRemover> provider11) {
        this.arraysProvider = provider;
        this.fragmentProvider = provider2;
        this.generatorProvider = provider3;
        this.sourceProvider = provider4;
        this.clientProvider = provider5;
        this.optionsProvider = provider6;
        this.lengthProvider = provider7;
        this.serializerProvider = provider8;
        this.serializer1Provider = provider9;
        this.cacheProvider = provider10;
        this.typesProvider = provider11;
    }

    public NameResolver resolve() {
        int i = state + 121;
        nextState = i % 128;
        int i2 = i % 2;
        // All eleven providers are queried on each resolve, in field order from arraysProvider to
        // typesProvider; if any provider throws, no NameResolver is built.
        NameResolver create = create(this.arraysProvider.get(), this.fragmentProvider.get(), this.generatorProvider.get(), this.sourceProvider.get(), this.clientProvider.get(), this.optionsProvider.get(), this.lengthProvider.get(), this.serializerProvider.get(), this.serializer1Provider.get(), this.cacheProvider.get(), this.typesProvider.get());
        int i3 = state + 77;
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return create;
    }

    /**
     * Only captures the eleven providers; no dependency is fetched until resolve or get runs.
     */
    public static NameResolverProvider create(Provider<CharArraySupport> provider, Provider<MembershipOnboardingFragment> provider2, Provider<GeneratorCreator> provider3, Provider<SoSourceInitializer> provider4, Provider<MembershipInAppPurchasesClient> provider5, Provider<ScaleOptions> provider6, Provider<BlockLength> provider7, Provider<CollectionSerializerModifier> provider8, Provider<ValueTypeSerializer> provider9, Provider<CacheCreator> provider10, Provider<IgnorableTypesRemover> provider11) {
        NameResolverProvider nameResolverProvider = new NameResolverProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
        int i = state + 25;
        nextState = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return nameResolverProvider;
    }

    /**
     * Takes concrete instances instead of Providers, so callers that already hold the eleven
     * dependencies can skip the factory; parameters are forwarded in the same order to the
     * NameResolver constructor.
     */
    public static NameResolver create(CharArraySupport charArraySupport, MembershipOnboardingFragment membershipOnboardingFragment, GeneratorCreator generatorCreator, SoSourceInitializer soSourceInitializer, MembershipInAppPurchasesClient membershipInAppPurchasesClient, ScaleOptions scaleOptions, BlockLength blockLength, CollectionSerializerModifier collectionSerializerModifier, ValueTypeSerializer valueTypeSerializer, CacheCreator cacheCreator, IgnorableTypesRemover ignorableTypesRemover) {
        NameResolver nameResolver = new NameResolver(charArraySupport, membershipOnboardingFragment, generatorCreator, soSourceInitializer, membershipInAppPurchasesClient, scaleOptions, blockLength, collectionSerializerModifier, valueTypeSerializer, cacheCreator, ignorableTypesRemover);
        int i = state + 111;
        nextState = i % 128;
        boolean z = i % 2 != 0;
        return nameResolver;
    }
}
