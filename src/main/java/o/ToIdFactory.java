/*
 * Builds a ToId from thirteen injected dependencies: get calls create, which resolves every
 * provider and hands the results to newToId, which calls the ToId constructor in the same order.
 * The static create factory method only wraps the providers. Each method also updates two static
 * counters; the seed is only written as the even state plus an odd number, and the state only as
 * the odd seed plus an odd number, so the seed stays odd and the state even, and neither fault
 * branch is entered.
 */
package o;

import javax.inject.Provider;

public final class ToIdFactory implements ValueFactory {
    // Parity counters of the control-flow checks; an unexpected parity deliberately faults.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    /**
     * One provider per ToId constructor argument, kept so each create call can resolve fresh
     * values.
     */
    private final Provider<ClientConfig> clientConfig;
    private final Provider<PrivacyPolicy> privacyPolicy;
    private final Provider<ErrorCodes> errorCodes;
    private final Provider<VideoUploader$UploadContext> uploadContext;
    private final Provider<AsyncUploader> asyncUploader;
    private final Provider<ArraySerializer> arraySerializer;
    private final Provider<SubtypeFinder> subtypeFinder;
    private final Provider<NameOverride> nameOverride;
    private final Provider<ListHolder> listHolder;
    private final Provider<Share> share;
    private final Provider<BasicPolymorphicTypeValidator$Builder$7> watchMessageCallbacks;
    private final Provider<CacheFactory> cacheFactory;
    private final Provider<CollectionLikeHandler> collectionSerializer;

    /**
     * Parameters are stored purely by position, with provider11 in watchMessageCallbacks and
     * provider13 in collectionSerializer, so callers must pass the providers in exactly this type
     * order.
     */
    public ToIdFactory(Provider<ClientConfig> provider, Provider<PrivacyPolicy> provider2, Provider<ErrorCodes> provider3, Provider<VideoUploader$UploadContext> provider4, Provider<AsyncUploader> provider5, Provider<ArraySerializer> provider6, Provider<SubtypeFinder> provider7, Provider<NameOverride> provider8, Provider<ListHolder> provider9, Provider<Share> provider10, Provider<BasicPolymorphicTypeValidator$Builder$7> provider11, Provider<CacheFactory> provider12, Provider<CollectionLikeHandler> provider13) {
        this.clientConfig = provider;
        this.privacyPolicy = provider2;
        this.errorCodes = provider3;
        this.uploadContext = provider4;
        this.asyncUploader = provider5;
        this.arraySerializer = provider6;
        this.subtypeFinder = provider7;
        this.nameOverride = provider8;
        this.listHolder = provider9;
        this.share = provider10;
        this.watchMessageCallbacks = provider11;
        this.cacheFactory = provider12;
        this.collectionSerializer = provider13;
    }

    /**
     * All thirteen providers are queried on every call, so whether any dependency is shared
     * depends on the providers themselves.
     */
    public ToId create() {
        int next = opaqueState + 1;
        opaqueSeed = next % 128;
        ToId toId = newToId(this.clientConfig.get(), this.privacyPolicy.get(), this.errorCodes.get(), this.uploadContext.get(), this.asyncUploader.get(), this.arraySerializer.get(), this.subtypeFinder.get(), this.nameOverride.get(), this.listHolder.get(), this.share.get(), this.watchMessageCallbacks.get(), this.cacheFactory.get(), this.collectionSerializer.get());
        int check = opaqueState + 111;
        opaqueSeed = check % 128;
        return toId;
    }

    /**
     * Wraps the providers without resolving any of them; the parity update leaves the seed odd
     * because the state is even.
     */
    public static ToIdFactory create(Provider<ClientConfig> provider, Provider<PrivacyPolicy> provider2, Provider<ErrorCodes> provider3, Provider<VideoUploader$UploadContext> provider4, Provider<AsyncUploader> provider5, Provider<ArraySerializer> provider6, Provider<SubtypeFinder> provider7, Provider<NameOverride> provider8, Provider<ListHolder> provider9, Provider<Share> provider10, Provider<BasicPolymorphicTypeValidator$Builder$7> provider11, Provider<CacheFactory> provider12, Provider<CollectionLikeHandler> provider13) {
        ToIdFactory factory = new ToIdFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
        int next = opaqueState + 67;
        opaqueSeed = next % 128;
        return factory;
    }

    /**
     * Lets callers with already-resolved dependencies build a ToId without going through the
     * providers; argument order mirrors the ToId constructor.
     */
    public static ToId newToId(ClientConfig clientConfig, PrivacyPolicy privacyPolicy, ErrorCodes errorCodes, VideoUploader$UploadContext uploadContext, AsyncUploader asyncUploader, ArraySerializer arraySerializer, SubtypeFinder subtypeFinder, NameOverride nameOverride, ListHolder listHolder, Share share, BasicPolymorphicTypeValidator$Builder$7 watchMessageCallbacks, CacheFactory cacheFactory, CollectionLikeHandler collectionSerializer) {
        ToId toId = new ToId(clientConfig, privacyPolicy, errorCodes, uploadContext, asyncUploader, arraySerializer, subtypeFinder, nameOverride, listHolder, share, watchMessageCallbacks, cacheFactory, collectionSerializer);
        int next = opaqueSeed + 85;
        opaqueState = next % 128;
        // The seed is odd, so next is even (1 + 85 = 86), and this branch is skipped; the stored
        // state stays even.
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return toId;
    }

    /**
     * Returns the same ToId that create builds, typed as Object.
     */
    @Override
    public Object get() {
        int next = opaqueSeed + 49;
        opaqueState = next % 128;
        ToId toId = create();
        int check = opaqueSeed + 71;
        opaqueState = check % 128;
        // After create, the seed is odd again, so check is even (for example 1 + 71 = 72); the
        // division by zero is never evaluated, and the even value is stored as the state.
        if (check % 2 != 0) {
            int fault = 37 / 0;
        }
        return toId;
    }
}
