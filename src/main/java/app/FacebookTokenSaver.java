/*
 * Builds FacebookTokenHandler objects for dependency injection from four providers. get() hands
 * off to the instance create(), which reads one value from each provider and passes them to the
 * static create(companion, projections, wireType, purgeableDecoder), where the handler is
 * constructed. The static create(provider, ...) builds the factory itself, and its provider order
 * matches the value order of the handler builder: WebDialogCompanion, TypeProjections, WireType,
 * PurgeableDecoder.
 */
package app;

public final class FacebookTokenSaver implements dagger.internal.Factory {
    private static int counterA;
    private static int counterB = 1;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<TypeProjections> projectionsProvider;
    private final javax.inject.Provider<PurgeableDecoder> purgeableProvider;
    private final javax.inject.Provider<WireType> typeProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 83;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            FacebookTokenHandler create = create();
            throw null;
        }
        FacebookTokenHandler create2 = create();
        int i3 = counterA + 53;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 87 / 0;
        }
        return create2;
    }

    /**
     * The third argument goes to typeProvider and the fourth to purgeableProvider, so callers pass
     * WireType before PurgeableDecoder even though the fields are declared the other way round.
     */
    public FacebookTokenSaver(javax.inject.Provider<WebDialogCompanion> provider, javax.inject.Provider<TypeProjections> provider2, javax.inject.Provider<WireType> provider3, javax.inject.Provider<PurgeableDecoder> provider4) {
        this.companionProvider = provider;
        this.projectionsProvider = provider2;
        this.typeProvider = provider3;
        this.purgeableProvider = provider4;
    }

    public FacebookTokenHandler create() {
        int i = 2 % 2;
        int i2 = counterB + 69;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // The providers are read here, when a handler is created, not when the factory is
        // constructed, so a provider that yields new objects gives every handler its own
        // dependencies.
        FacebookTokenHandler instance = create(this.companionProvider.get(), this.projectionsProvider.get(), this.typeProvider.get(), this.purgeableProvider.get());
        int i4 = counterB + 51;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    public static FacebookTokenSaver create(javax.inject.Provider<WebDialogCompanion> provider, javax.inject.Provider<TypeProjections> provider2, javax.inject.Provider<WireType> provider3, javax.inject.Provider<PurgeableDecoder> provider4) {
        int i = 2 % 2;
        FacebookTokenSaver facebookTokenSaver = new FacebookTokenSaver(provider, provider2, provider3, provider4);
        int i2 = counterA + 61;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return facebookTokenSaver;
    }

    /**
     * Needs no factory instance, so a handler can be built straight from values that are already
     * at hand.
     */
    public static FacebookTokenHandler create(WebDialogCompanion companion, TypeProjections projections, WireType wireType, PurgeableDecoder purgeableDecoder) {
        int i = 2 % 2;
        FacebookTokenHandler instance = new FacebookTokenHandler(companion, projections, wireType, purgeableDecoder);
        int i2 = counterB + 39;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 80 / 0;
        }
        return instance;
    }
}
