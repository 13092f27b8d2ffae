package o;

/**
 * Factory assembling a SocketAdapterCompanion from eight injected providers. A new companion is
 * built on every get(), and nothing is cached.
 */
public final class SocketAdapterCompanionFactory implements dagger.internal.Factory {
    // Counters driving the obfuscated control flow.
    private static int opaqueSeed = 1;
    private static int opaqueCounter;
    /**
     * This provider yields the Holder wrapper, not a HeaderViewState, so the companion receives
     * the holder itself.
     */
    private final javax.inject.Provider<Holder<HeaderViewState>> offsetProvider;
    private final javax.inject.Provider<KtSettings> ktProvider;
    private final javax.inject.Provider<SuspendGate> suspendProvider;
    private final javax.inject.Provider<UrlBuilder> builderProvider;
    private final javax.inject.Provider<HeaderTextSetter> textProvider;
    private final javax.inject.Provider<LibraryCounter> countProvider;
    private final javax.inject.Provider<FrameHeader> headerProvider;
    private final javax.inject.Provider<ImageRotator> rotateProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = opaqueSeed + 5;
        // Counter sums are kept modulo 128, so each static counter stays in 0..127. For example, 1
        // + 5 stores 6.
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        SocketAdapterCompanion companion = create();
        if (i3 != 0) {
            int i4 = 16 / 0;
        }
        return companion;
    }

    public SocketAdapterCompanionFactory(javax.inject.Provider<Holder<HeaderViewState>> provider, javax.inject.Provider<KtSettings> provider2, javax.inject.Provider<SuspendGate> provider3, javax.inject.Provider<UrlBuilder> provider4, javax.inject.Provider<HeaderTextSetter> provider5, javax.inject.Provider<LibraryCounter> provider6, javax.inject.Provider<FrameHeader> provider7, javax.inject.Provider<ImageRotator> provider8) {
        this.offsetProvider = provider;
        this.ktProvider = provider2;
        this.suspendProvider = provider3;
        this.builderProvider = provider4;
        this.textProvider = provider5;
        this.countProvider = provider6;
        this.headerProvider = provider7;
        this.rotateProvider = provider8;
    }

    public SocketAdapterCompanion create() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 123;
        opaqueSeed = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are resolved in
        // constructor-parameter order. Reordering them changes which dependency is created first.
        SocketAdapterCompanion companion = of(this.offsetProvider.get(), this.ktProvider.get(), this.suspendProvider.get(), this.builderProvider.get(), this.textProvider.get(), this.countProvider.get(), this.headerProvider.get(), this.rotateProvider.get());
        int i4 = opaqueSeed + 53;
        opaqueCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return companion;
    }

    /**
     * Only captures the eight providers. None is queried until get() or the instance create()
     * runs.
     */
    public static SocketAdapterCompanionFactory create(javax.inject.Provider<Holder<HeaderViewState>> provider, javax.inject.Provider<KtSettings> provider2, javax.inject.Provider<SuspendGate> provider3, javax.inject.Provider<UrlBuilder> provider4, javax.inject.Provider<HeaderTextSetter> provider5, javax.inject.Provider<LibraryCounter> provider6, javax.inject.Provider<FrameHeader> provider7, javax.inject.Provider<ImageRotator> provider8) {
        int i = 2 % 2;
        SocketAdapterCompanionFactory companionProvider = new SocketAdapterCompanionFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i2 = opaqueCounter + 67;
        opaqueSeed = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return companionProvider;
    }

    /**
     * Static builder for callers that already hold resolved dependencies. No provider lookup
     * happens here.
     */
    public static SocketAdapterCompanion of(Holder<HeaderViewState> holder, KtSettings settings, SuspendGate gate, UrlBuilder urlBuilder, HeaderTextSetter headerTextSetter, LibraryCounter libraryCounter, FrameHeader header, ImageRotator imageRotator) {
        int i = 2 % 2;
        SocketAdapterCompanion companion = new SocketAdapterCompanion(holder, settings, gate, urlBuilder, headerTextSetter, libraryCounter, header, imageRotator);
        int i2 = opaqueCounter + 89;
        opaqueSeed = i2 % 128;
        int i3 = i2 % 2;
        return companion;
    }
}
