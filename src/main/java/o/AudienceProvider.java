/*
 * Builds a DefaultAudience from sixteen injected providers. The static create() or the constructor
 * only stores the providers. get() calls createAudience(), which calls get() on every provider in
 * field order and passes the sixteen values to the static buildAudience(), which constructs a new
 * DefaultAudience. Every method except the constructor also rewrites one of the two static
 * counters, which all instances share, and keeps each stored value below 128 by taking the sum
 * modulo 128.
 */
package o;

import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AudienceProvider implements Factory {
    // Call counters; their parity decides which branch each method takes.
    private static int accessCounter = 1;
    /**
     * Starts at the default 0 and is written by get() and createAudience(). It is read by create()
     * and buildAudience(), so the two counters feed each other across calls.
     */
    private static int readCounter;
    /**
     * Each provider field is read only in createAudience(), once per call. No dependency is
     * requested when the factory is constructed.
     */
    private final Provider<getAppGroupPrivacy> privacyProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<handleSuccess> successProvider;
    private final Provider<findSubtypes> subtypesProvider;
    private final Provider<DefaultEncodedMemoryCacheParamsSupplier> supplierProvider;
    private final Provider<needsInternetPermission> appContext;
    private final Provider<getPublicKeyFromString> stringProvider;
    private final Provider<getAuthenticationToken> tokenProvider;
    private final Provider<OidcSecurityUtil$$ExternalSyntheticLambda0> lambda1Provider;
    private final Provider<EvvoTraManager> managerProvider;
    private final Provider<getVP8Dimension> dimensionProvider;
    private final Provider<CountingMemoryCacheInspector$DumpInfo> infoProvider;
    private final Provider<completeLogin> loginProvider;
    private final Provider<BasicPolymorphicTypeValidator$Builder$7> validatorProvider;
    private final Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> receiverProvider;
    private final Provider<processCodeExchange> exchangeProvider;

    @Override
    public Object get() {
        // Worked trace from the initial values accessCounter 1 and readCounter 0. Here i is 74,
        // which is even, and readCounter becomes 74. createAudience() then sets readCounter to 70.
        // buildAudience() sets accessCounter to (70 + 119) % 128 = 61. Finally createAudience()
        // sets readCounter to (61 + 75) % 128 = 8.
        int i = accessCounter + 73;
        readCounter = i % 128;
        DefaultAudience createAudience;
        if (i % 2 == 0) {
            createAudience = createAudience();
        } else {
            createAudience = createAudience();
            int length = ((Object[]) null).length;
        }
        return createAudience;
    }

    /**
     * Only stores references. None of the providers is called here, so building the factory
     * resolves no dependencies.
     */
    public AudienceProvider(Provider<getAppGroupPrivacy> privacyProvider, Provider<asArraySerializer> serializerProvider, Provider<handleSuccess> successProvider, Provider<findSubtypes> subtypesProvider, Provider<DefaultEncodedMemoryCacheParamsSupplier> supplierProvider, Provider<needsInternetPermission> appContext, Provider<getPublicKeyFromString> stringProvider, Provider<getAuthenticationToken> tokenProvider, Provider<OidcSecurityUtil$$ExternalSyntheticLambda0> lambda1Provider, Provider<EvvoTraManager> managerProvider, Provider<getVP8Dimension> dimensionProvider, Provider<CountingMemoryCacheInspector$DumpInfo> infoProvider, Provider<completeLogin> loginProvider, Provider<BasicPolymorphicTypeValidator$Builder$7> validatorProvider, Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> receiverProvider, Provider<processCodeExchange> exchangeProvider) {
        this.privacyProvider = privacyProvider;
        this.serializerProvider = serializerProvider;
        this.successProvider = successProvider;
        this.subtypesProvider = subtypesProvider;
        this.supplierProvider = supplierProvider;
        this.appContext = appContext;
        this.stringProvider = stringProvider;
        this.tokenProvider = tokenProvider;
        this.lambda1Provider = lambda1Provider;
        this.managerProvider = managerProvider;
        this.dimensionProvider = dimensionProvider;
        this.infoProvider = infoProvider;
        this.loginProvider = loginProvider;
        this.validatorProvider = validatorProvider;
        this.receiverProvider = receiverProvider;
        this.exchangeProvider = exchangeProvider;
    }

    /**
     * Requests the sixteen dependencies in the same order in which buildAudience() and the
     * DefaultAudience constructor take them.
     */
    public DefaultAudience createAudience() {
        int i = accessCounter + 69;
        readCounter = i % 128;
        int i2 = i % 2;
        // The sixteen parameter types of buildAudience() are all distinct, so passing the provider
        // values in a different order would not compile.
        DefaultAudience buildAudience = buildAudience(this.privacyProvider.get(), this.serializerProvider.get(), this.successProvider.get(), this.subtypesProvider.get(), this.supplierProvider.get(), this.appContext.get(), this.stringProvider.get(), this.tokenProvider.get(), this.lambda1Provider.get(), this.managerProvider.get(), this.dimensionProvider.get(), this.infoProvider.get(), this.loginProvider.get(), this.validatorProvider.get(), this.receiverProvider.get(), this.exchangeProvider.get());
        // This reads accessCounter after buildAudience() has just rewritten it. The stored
        // readCounter therefore depends on that call, not on the value seen at the top of this
        // method.
        int i3 = accessCounter + 75;
        readCounter = i3 % 128;
        int i4 = i3 % 2;
        return buildAudience;
    }

    /**
     * Static entry point that wraps the constructor. Afterwards it moves accessCounter forward
     * from readCounter; for example, readCounter 0 gives i = 5 and accessCounter 5.
     */
    public static AudienceProvider create(Provider<getAppGroupPrivacy> privacyProvider, Provider<asArraySerializer> serializerProvider, Provider<handleSuccess> successProvider, Provider<findSubtypes> subtypesProvider, Provider<DefaultEncodedMemoryCacheParamsSupplier> supplierProvider, Provider<needsInternetPermission> appContext, Provider<getPublicKeyFromString> stringProvider, Provider<getAuthenticationToken> tokenProvider, Provider<OidcSecurityUtil$$ExternalSyntheticLambda0> lambda1Provider, Provider<EvvoTraManager> managerProvider, Provider<getVP8Dimension> dimensionProvider, Provider<CountingMemoryCacheInspector$DumpInfo> infoProvider, Provider<completeLogin> loginProvider, Provider<BasicPolymorphicTypeValidator$Builder$7> validatorProvider, Provider<AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver> receiverProvider, Provider<processCodeExchange> exchangeProvider) {
        AudienceProvider ds = new AudienceProvider(privacyProvider, serializerProvider, successProvider, subtypesProvider, supplierProvider, appContext, stringProvider, tokenProvider, lambda1Provider, managerProvider, dimensionProvider, infoProvider, loginProvider, validatorProvider, receiverProvider, exchangeProvider);
        int i = readCounter + 5;
        accessCounter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return ds;
    }

    /**
     * Static, so it can be called without a factory instance. It passes its arguments to
     * DefaultAudience unchanged and in the same order, and returns a new object on every call.
     */
    public static DefaultAudience buildAudience(getAppGroupPrivacy privacy, asArraySerializer serializer, handleSuccess successFactory, findSubtypes backgroundTracker, DefaultEncodedMemoryCacheParamsSupplier broadcastReceiverCoordinator, needsInternetPermission appContext, getPublicKeyFromString apiClient, getAuthenticationToken oid, OidcSecurityUtil$$ExternalSyntheticLambda0 securityUtil, EvvoTraManager evvoTraManager, getVP8Dimension redirectManager, CountingMemoryCacheInspector$DumpInfo dumpInfo, completeLogin kbLookup, BasicPolymorphicTypeValidator$Builder$7 setupTracker, AuthenticationTokenTracker$CurrentAuthenticationTokenBroadcastReceiver deeplinkServer, processCodeExchange userRegistrar) {
        DefaultAudience audience = new DefaultAudience(privacy, serializer, successFactory, backgroundTracker, broadcastReceiverCoordinator, appContext, apiClient, oid, securityUtil, evvoTraManager, redirectManager, dumpInfo, kbLookup, setupTracker, deeplinkServer, userRegistrar);
        int i = readCounter + 119;
        accessCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return audience;
    }
}
