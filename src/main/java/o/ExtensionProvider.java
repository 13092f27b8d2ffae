/*
 * Factory that builds a ChallengeExtension from three injected providers. get() delegates to
 * createExtension, which draws one value from each provider and passes them to the static
 * newExtension, where construction happens. Both create and the constructor take the serializer,
 * mappings and card providers in the same order that newExtension takes the resolved values.
 */
package o;

public final class ExtensionProvider implements InstanceFactory {
    /**
     * The field order differs from the constructor order: the constructor's first provider goes to
     * serializerProvider and its second to mappingsProvider.
     */
    private final javax.inject.Provider<KotshiPolarisModuleViewTypeJsonAdapterWhenMappings> mappingsProvider;
    private final javax.inject.Provider<TypeWrappedSerializer> serializerProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    // Opaque branch counters; they never change the returned values.
    private static int branchCounter = 1;
    private static int branchState = 0;

    /**
     * Calls get() once on each provider per invocation, so whether instances are shared is up to
     * the providers' own scoping.
     */
    public ChallengeExtension createExtension() {
        int i = 2 % 2;
        int next = branchCounter + 45;
        branchState = next % 128;
        int parity = next % 2;
        // Arguments are evaluated left to right, so the providers are queried in the order
        // serializer, mappings, card.
        ChallengeExtension newExtension = newExtension(serializerProvider.get(), mappingsProvider.get(), cardProvider.get());
        int after = branchCounter + 53;
        branchState = after % 128;
        int afterParity = after % 2;
        return newExtension;
    }

    /**
     * Returns the extension typed as Object, as the InstanceFactory contract requires.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchCounter + 77;
        branchState = next % 128;
        if (next % 2 != 0) {
            createExtension();
            throw null;
        }
        return createExtension();
    }

    public ExtensionProvider(javax.inject.Provider<TypeWrappedSerializer> provider, javax.inject.Provider<KotshiPolarisModuleViewTypeJsonAdapterWhenMappings> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        this.serializerProvider = provider;
        this.mappingsProvider = provider2;
        this.cardProvider = provider3;
    }

    /**
     * Only stores the providers and calls none of them; values are drawn later through get() or
     * createExtension().
     */
    public static ExtensionProvider create(javax.inject.Provider<TypeWrappedSerializer> provider, javax.inject.Provider<KotshiPolarisModuleViewTypeJsonAdapterWhenMappings> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        int i = 2 % 2;
        ExtensionProvider extensionProvider = new ExtensionProvider(provider, provider2, provider3);
        int next = branchCounter + 45;
        branchState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return extensionProvider;
    }

    /**
     * Builds the extension straight from already resolved values, so it can be called without any
     * providers.
     */
    public static ChallengeExtension newExtension(TypeWrappedSerializer serializer, KotshiPolarisModuleViewTypeJsonAdapterWhenMappings mappings, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card) {
        int i = 2 % 2;
        ChallengeExtension extension = new ChallengeExtension(serializer, mappings, card);
        int next = branchCounter + 13;
        branchState = next % 128;
        int parity = next % 2;
        return extension;
    }
}
