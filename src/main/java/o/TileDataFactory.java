/*
 * Dagger-style factory that holds eleven javax.inject providers and builds a new TileData on each
 * get or create call by resolving every provider and passing the results to newTileData. The
 * static newFactory and newTileData let callers build the factory, or a TileData from ready
 * values, without an instance. Every method also steps the static counters sSeed and sStep, which
 * all instances share.
 */
package o;

public final class TileDataFactory implements InstanceFactory {
    /**
     * Each provider supplies one TileData constructor argument; create calls get on all eleven, in
     * field order, for every new instance.
     */
    private final javax.inject.Provider<TileContext> positionsProvider;
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<UuidProvider> infoProvider;
    private final javax.inject.Provider<RendererEncoderRegistry> typeProvider;
    private final javax.inject.Provider<WktStepTarget> targetProvider;
    private final javax.inject.Provider<MediaSourceFactoryEncoderRegistry> urlProvider;
    private final javax.inject.Provider<StickerDownloader> ofProvider;
    private final javax.inject.Provider<IdentityApi> cfbProvider;
    private final javax.inject.Provider<DispatcherProvider> connectionProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<AllChallengesUseCase> rotateProvider;
    /**
     * Both counters are static and shared by every instance and method. Each update sets one from
     * the other modulo 128, so both stay in 0..127.
     */
    private static int sSeed = 0;
    private static int sStep = 1;

    /**
     * Only stores the providers; none is called until create runs.
     */
    public TileDataFactory(javax.inject.Provider<TileContext> positionsProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<UuidProvider> infoProvider, javax.inject.Provider<RendererEncoderRegistry> typeProvider, javax.inject.Provider<WktStepTarget> targetProvider, javax.inject.Provider<MediaSourceFactoryEncoderRegistry> urlProvider, javax.inject.Provider<StickerDownloader> ofProvider, javax.inject.Provider<IdentityApi> cfbProvider, javax.inject.Provider<DispatcherProvider> connectionProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider, javax.inject.Provider<AllChallengesUseCase> rotateProvider) {
        this.positionsProvider = positionsProvider;
        this.exceptionProvider = exceptionProvider;
        this.infoProvider = infoProvider;
        this.typeProvider = typeProvider;
        this.targetProvider = targetProvider;
        this.urlProvider = urlProvider;
        this.ofProvider = ofProvider;
        this.cfbProvider = cfbProvider;
        this.connectionProvider = connectionProvider;
        this.cardProvider = cardProvider;
        this.rotateProvider = rotateProvider;
    }

    /**
     * Wraps the same eleven providers in a new factory. Afterwards sSeed is set from sStep + 61,
     * so an initial sStep of 1 gives 62.
     */
    public static TileDataFactory newFactory(javax.inject.Provider<TileContext> positionsProvider, javax.inject.Provider<UnityException> exceptionProvider, javax.inject.Provider<UuidProvider> infoProvider, javax.inject.Provider<RendererEncoderRegistry> typeProvider, javax.inject.Provider<WktStepTarget> targetProvider, javax.inject.Provider<MediaSourceFactoryEncoderRegistry> urlProvider, javax.inject.Provider<StickerDownloader> ofProvider, javax.inject.Provider<IdentityApi> cfbProvider, javax.inject.Provider<DispatcherProvider> connectionProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider, javax.inject.Provider<AllChallengesUseCase> rotateProvider) {
        int i = 2 % 2;
        TileDataFactory tileDataFactory = new TileDataFactory(positionsProvider, exceptionProvider, infoProvider, typeProvider, targetProvider, urlProvider, ofProvider, cfbProvider, connectionProvider, cardProvider, rotateProvider);
        int i1 = sStep + 61;
        sSeed = i1 % 128;
        int i2 = i1 % 2;
        return tileDataFactory;
    }

    /**
     * Builds a TileData from values that are already resolved, keeping the parameter order; create
     * goes through here, so both paths construct it the same way.
     */
    public static TileData newTileData(TileContext context, UnityException delegate, UuidProvider uuidProvider, RendererEncoderRegistry rendererEncoderRegistry, WktStepTarget uploaderPolicyHandler, MediaSourceFactoryEncoderRegistry mediaSourceFactoryEncoderRegistry, StickerDownloader stickerDownloader, IdentityApi identityApi, DispatcherProvider dispatcherProvider, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release apiServerUrl, AllChallengesUseCase allChallengesUseCase) {
        int i = 2 % 2;
        TileData tileData = new TileData(context, delegate, uuidProvider, rendererEncoderRegistry, uploaderPolicyHandler, mediaSourceFactoryEncoderRegistry, stickerDownloader, identityApi, dispatcherProvider, apiServerUrl, allChallengesUseCase);
        int i1 = sStep + 111;
        sSeed = i1 % 128;
        int i2 = i1 % 2;
        return tileData;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // On the first call sSeed is 0, so sStep becomes 97 before create runs.
        int i1 = sSeed + 97;
        sStep = i1 % 128;
        int i2 = i1 % 2;
        TileData tileData = create();
        // With sStep at 97 this gives 158, so sSeed ends as 30.
        int i3 = sStep + 61;
        sSeed = i3 % 128;
        int i4 = i3 % 2;
        return tileData;
    }

    public TileData create() {
        int i = 2 % 2;
        int i1 = sStep + 125;
        sSeed = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates the arguments left to right, so the providers are queried in field order.
        TileData tileData = newTileData(this.positionsProvider.get(), this.exceptionProvider.get(), this.infoProvider.get(), this.typeProvider.get(), this.targetProvider.get(), this.urlProvider.get(), this.ofProvider.get(), this.cfbProvider.get(), this.connectionProvider.get(), this.cardProvider.get(), this.rotateProvider.get());
        // Called from get on a fresh class, sStep is 97, so i3 is 184. It is even, so the check
        // below passes, and sSeed is set to 56 before get overwrites it.
        int i3 = sStep + 87;
        sSeed = i3 % 128;
        // Throws ArithmeticException when the counter is odd
        if ((i3 % 2) != 0) {
            int i4 = 68 / 0;
        }
        return tileData;
    }
}
