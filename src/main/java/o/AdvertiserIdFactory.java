/*
 * Dagger factory that builds an AdvertiserId from thirteen injected dependencies. The constructor,
 * or newFactory, stores one Provider per dependency. get delegates to create, which pulls one
 * value from every provider and passes them to buildAdvertiserId, the static path that calls the
 * AdvertiserId constructor. The field declaration order differs from the parameter order, so the
 * constructor, newFactory and buildAdvertiserId parameter lists must stay aligned with
 * AdvertiserId's constructor. Every method except the constructor also rewrites the static counter
 * and position fields, which all instances share.
 */
package o;

import com.calmevan.featured.digital.HomescreenTimerHelper;

import javax.inject.Provider;

public final class AdvertiserIdFactory
implements dagger.internal.Factory {
    /**
     * Each Provider field is read only in create, where its get is called once per create; whether
     * that returns a new or a shared object is up to the provider's own binding.
     */
    private final Provider<TypeValidator> validatorProvider;
    private final Provider<UrlSource> urlProvider;
    private final Provider<AdvertiserIdExtra> extraProvider;
    private final Provider<AppCallFactory> callProvider;
    private final Provider<ModuleRegistry> modulesProvider;
    private final Provider<ReferencedSource> referencedProvider;
    private final Provider<NodeSource> nodeProvider;
    private final Provider<AndroidIdSource> idProvider;
    private final Provider<MatchingIndex> indexProvider;
    private final Provider<TokenTrackerCompanion> companionProvider;
    private final Provider<PendingCallHandler> callbackProvider;
    private final Provider<IdentifierAnnotations> annotationsProvider;
    private final Provider<HomescreenTimerHelper> helperProvider;
    /**
     * counter and position are static, so they are shared across all instances and rewritten on
     * each call; starting from 1 and 0 and adding positive amounts before the modulo keeps both
     * within 0 to 127.
     */
    private static int counter = 1;
    private static int position;

    @Override
    public Object get() {
        int n = counter + 93;
        position = n % 128;
        int n2 = n % 2;
        AdvertiserId advertiserId = this.create();
        n = position + 105;
        counter = n % 128;
        if (n % 2 == 0) {
            int n3 = 86 / 0;
        }
        return advertiserId;
    }

    /**
     * Resolves the thirteen providers in the order of buildAdvertiserId's parameters, not in field
     * declaration order, so this argument list must follow that signature.
     */
    public AdvertiserId create() {
        int n = position + 35;
        counter = n % 128;
        int n2 = n % 2;
        AdvertiserId advertiserId = AdvertiserIdFactory.buildAdvertiserId(this.referencedProvider.get(), this.validatorProvider.get(), this.idProvider.get(), this.helperProvider.get(), this.callProvider.get(), this.callbackProvider.get(), this.extraProvider.get(), this.companionProvider.get(), this.indexProvider.get(), this.nodeProvider.get(), this.urlProvider.get(), this.modulesProvider.get(), this.annotationsProvider.get());
        n = counter + 51;
        position = n % 128;
        n2 = n % 2;
        return advertiserId;
    }

    /**
     * Static creation helper that takes the same arguments, in the same order, as the constructor.
     */
    public static AdvertiserIdFactory newFactory(Provider<ReferencedSource> referencedProvider, Provider<TypeValidator> validatorProvider, Provider<AndroidIdSource> idProvider, Provider<HomescreenTimerHelper> helperProvider, Provider<AppCallFactory> callProvider, Provider<PendingCallHandler> callbackProvider, Provider<AdvertiserIdExtra> extraProvider, Provider<TokenTrackerCompanion> companionProvider, Provider<MatchingIndex> indexProvider, Provider<NodeSource> nodeProvider, Provider<UrlSource> urlProvider, Provider<ModuleRegistry> modulesProvider, Provider<IdentifierAnnotations> annotationsProvider) {
        AdvertiserIdFactory advertiserIdFactory = new AdvertiserIdFactory(referencedProvider, validatorProvider, idProvider, helperProvider, callProvider, callbackProvider, extraProvider, companionProvider, indexProvider, nodeProvider, urlProvider, modulesProvider, annotationsProvider);
        int n = position + 67;
        counter = n % 128;
        int n2 = n % 2;
        return advertiserIdFactory;
    }

    /**
     * Only stores the providers and resolves nothing, so a provider that fails only does so when
     * create runs.
     */
    public AdvertiserIdFactory(Provider<ReferencedSource> referencedProvider, Provider<TypeValidator> validatorProvider, Provider<AndroidIdSource> idProvider, Provider<HomescreenTimerHelper> helperProvider, Provider<AppCallFactory> callProvider, Provider<PendingCallHandler> callbackProvider, Provider<AdvertiserIdExtra> extraProvider, Provider<TokenTrackerCompanion> companionProvider, Provider<MatchingIndex> indexProvider, Provider<NodeSource> nodeProvider, Provider<UrlSource> urlProvider, Provider<ModuleRegistry> modulesProvider, Provider<IdentifierAnnotations> annotationsProvider) {
        this.referencedProvider = referencedProvider;
        this.validatorProvider = validatorProvider;
        this.idProvider = idProvider;
        this.helperProvider = helperProvider;
        this.callProvider = callProvider;
        this.callbackProvider = callbackProvider;
        this.extraProvider = extraProvider;
        this.companionProvider = companionProvider;
        this.indexProvider = indexProvider;
        this.nodeProvider = nodeProvider;
        this.urlProvider = urlProvider;
        this.modulesProvider = modulesProvider;
        this.annotationsProvider = annotationsProvider;
    }

    /**
     * Can be called directly with dependencies that are already resolved, which bypasses the
     * providers; it hands them to AdvertiserId's constructor unchanged and in the same order.
     */
    public static AdvertiserId buildAdvertiserId(ReferencedSource referenced, TypeValidator validator, AndroidIdSource androidId, HomescreenTimerHelper homescreenTimerHelper, AppCallFactory appCall, PendingCallHandler pendingCall, AdvertiserIdExtra extra, TokenTrackerCompanion companion, MatchingIndex index, NodeSource node, UrlSource url, ModuleRegistry modules, IdentifierAnnotations annotations) {
        AdvertiserId advertiserId = new AdvertiserId(referenced, validator, androidId, homescreenTimerHelper, appCall, pendingCall, extra, companion, index, node, url, modules, annotations);
        int n = position + 91;
        counter = n % 128;
        if (n % 2 == 0) {
            int n2 = 28 / 0;
        }
        return advertiserId;
    }
}
