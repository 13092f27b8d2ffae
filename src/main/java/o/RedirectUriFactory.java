/*
 * Builds a RedirectUri from eight injected providers, either through get, then create, then the
 * static createUri, or by calling createUri directly with ready objects. The two static counters
 * are shared by every instance and change on each call. create and get return only when their last
 * counter sum is odd; otherwise throw null raises a NullPointerException. createUri is the only
 * writer of roundCounter, which the other methods read.
 */
package o;

import javax.inject.Provider;

public final class RedirectUriFactory implements ObjectFactory {
    // Branch counters; the parity of each update decides which path is taken.
    private static int roundCounter;
    private static int stepCounter = 1;

    private final Provider<ExternalReader> externalProvider;
    private final Provider<BitmapPrepareProducer> producerProvider;
    private final Provider<BranchOnSeparateImagesProducer$1> presenterProvider;
    private final Provider<JfifUtil> utilProvider;
    private final Provider<LoginClient$Request> requestProvider;
    private final Provider<CodeChallengeMethod> methodProvider;
    private final Provider<ArraySerializer> serializerProvider;
    private final Provider<DeviceLoginManager> managerProvider;

    public RedirectUriFactory(Provider<ExternalReader> externalProvider, Provider<BitmapPrepareProducer> producerProvider, Provider<BranchOnSeparateImagesProducer$1> presenterProvider, Provider<JfifUtil> utilProvider, Provider<LoginClient$Request> requestProvider, Provider<CodeChallengeMethod> methodProvider, Provider<ArraySerializer> serializerProvider, Provider<DeviceLoginManager> managerProvider) {
        this.externalProvider = externalProvider;
        this.producerProvider = producerProvider;
        this.presenterProvider = presenterProvider;
        this.utilProvider = utilProvider;
        this.requestProvider = requestProvider;
        this.methodProvider = methodProvider;
        this.serializerProvider = serializerProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Trace from roundCounter 0: stepCounter becomes 15, createUri sets roundCounter to (15 + 75)
     * % 128 = 90, then 90 + 39 = 129 is odd. The uri is returned and stepCounter ends at 1. The
     * check reads roundCounter after createUri has changed it.
     */
    public RedirectUri create() {
        try {
            int i = roundCounter + 15;
            stepCounter = i % 128;
            int i2 = i % 2;
            // Each provider is asked once per call, in parameter order, before the RedirectUri is
            // built.
            RedirectUri createUri = createUri(this.externalProvider.get(), this.producerProvider.get(), this.presenterProvider.get(), this.utilProvider.get(), this.requestProvider.get(), this.methodProvider.get(), this.serializerProvider.get(), this.managerProvider.get());
            int i3 = roundCounter + 39;
            stepCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return createUri;
            }
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * From roundCounter 0, stepCounter is first set to 117 and then overwritten by create. After
     * that, 90 + 43 = 133 is odd, so the value from create is returned.
     */
    @Override
    public Object get() {
        int i = roundCounter + 117;
        stepCounter = i % 128;
        int i2 = i % 2;
        RedirectUri create = create();
        try {
            int i3 = roundCounter + 43;
            stepCounter = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return create;
            }
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The counter update runs after construction; the new factory is returned on either parity.
     */
    public static RedirectUriFactory create(Provider<ExternalReader> externalProvider, Provider<BitmapPrepareProducer> producerProvider, Provider<BranchOnSeparateImagesProducer$1> presenterProvider, Provider<JfifUtil> utilProvider, Provider<LoginClient$Request> requestProvider, Provider<CodeChallengeMethod> methodProvider, Provider<ArraySerializer> serializerProvider, Provider<DeviceLoginManager> managerProvider) {
        RedirectUriFactory redirectUriFactory = new RedirectUriFactory(externalProvider, producerProvider, presenterProvider, utilProvider, requestProvider, methodProvider, serializerProvider, managerProvider);
        int i = roundCounter + 59;
        stepCounter = i % 128;
        int i2 = i % 2;
        return redirectUriFactory;
    }

    /**
     * Sets roundCounter from stepCounter, so stepCounter 15 gives (15 + 75) % 128 = 90. The
     * RedirectUri is returned regardless of parity.
     */
    public static RedirectUri createUri(ExternalReader reader, BitmapPrepareProducer bitmapProducer, BranchOnSeparateImagesProducer$1 notesPresenter, JfifUtil jfif, LoginClient$Request loginRequest, CodeChallengeMethod method, ArraySerializer serializer, DeviceLoginManager loginManager) {
        RedirectUri redirectUri = new RedirectUri(reader, bitmapProducer, notesPresenter, jfif, loginRequest, method, serializer, loginManager);
        int i = stepCounter + 75;
        roundCounter = i % 128;
        int i2 = i % 2;
        return redirectUri;
    }
}
