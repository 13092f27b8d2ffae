/*
 * Builds UidPackageNameLookup objects for dagger from eight injected providers. create only wraps
 * the providers in a new factory. get calls createInstance, which pulls one value from each
 * provider in field order and passes them to the static newInstance, which calls the
 * UidPackageNameLookup constructor with the same argument order. The two static counters are
 * shared by every instance of this class, advance on each call and stay in 0 to 127 through the
 * modulo 128.
 */
package o;

public final class DeclarationDescriptorImpl implements dagger.internal.Factory {
    /**
     * Each method adds a constant to one counter and stores the sum modulo 128 in the other; e.g.
     * get starts with sIndexB 0, adds 11 and leaves sIndexA at 11.
     */
    private static int sIndexA = 1;
    private static int sIndexB;
    /**
     * The providers are resolved once per createInstance call, so each built object receives
     * whatever its providers return at that moment, whether new or reused values.
     */
    private final javax.inject.Provider<RequestBinder> requestProvider;
    private final javax.inject.Provider<ImageDrawnListener> drawnProvider;
    private final javax.inject.Provider<IconHaloColor> stringProvider;
    private final javax.inject.Provider<AssetFileOpener> fileProvider;
    private final javax.inject.Provider<CounterMaxLength> lengthProvider;
    private final javax.inject.Provider<ScreenTurnOnSetting> onProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = sIndexB + 11;
        sIndexA = i2 % 128;
        int i3 = i2 % 2;
        UidPackageNameLookup instance = createInstance();
        int i4 = sIndexA + 111;
        sIndexB = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get or
     * createInstance runs.
     */
    public DeclarationDescriptorImpl(javax.inject.Provider<RequestBinder> provider, javax.inject.Provider<ImageDrawnListener> provider2, javax.inject.Provider<IconHaloColor> provider3, javax.inject.Provider<AssetFileOpener> provider4, javax.inject.Provider<CounterMaxLength> provider5, javax.inject.Provider<ScreenTurnOnSetting> provider6, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider7, javax.inject.Provider<CircularRevealFrameLayout> provider8) {
        this.requestProvider = provider;
        this.drawnProvider = provider2;
        this.stringProvider = provider3;
        this.fileProvider = provider4;
        this.lengthProvider = provider5;
        this.onProvider = provider6;
        this.cardProvider = provider7;
        this.layoutProvider = provider8;
    }

    public final UidPackageNameLookup createInstance() {
        int i = 2 % 2;
        int i2 = sIndexA + 11;
        sIndexB = i2 % 128;
        int i3 = i2 % 2;
        // The argument order follows the newInstance parameter list, which in turn mirrors the
        // UidPackageNameLookup constructor; each position has its own type, so a reordering would
        // not compile.
        UidPackageNameLookup newInstance = newInstance(this.requestProvider.get(), this.drawnProvider.get(), this.stringProvider.get(), this.fileProvider.get(), this.lengthProvider.get(), this.onProvider.get(), this.cardProvider.get(), this.layoutProvider.get());
        int i4 = sIndexB + 43;
        sIndexA = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance;
    }

    /**
     * Static entry point that only constructs the factory and resolves none of the providers;
     * callers use get or createInstance to obtain the built object.
     */
    public static DeclarationDescriptorImpl create(javax.inject.Provider<RequestBinder> provider, javax.inject.Provider<ImageDrawnListener> provider2, javax.inject.Provider<IconHaloColor> provider3, javax.inject.Provider<AssetFileOpener> provider4, javax.inject.Provider<CounterMaxLength> provider5, javax.inject.Provider<ScreenTurnOnSetting> provider6, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider7, javax.inject.Provider<CircularRevealFrameLayout> provider8) {
        int i = 2 % 2;
        DeclarationDescriptorImpl declarationDescriptorImpl = new DeclarationDescriptorImpl(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i2 = sIndexA + 89;
        sIndexB = i2 % 128;
        int i3 = i2 % 2;
        return declarationDescriptorImpl;
    }

    /**
     * Direct path for callers that already hold all eight dependencies, building the object
     * without going through any provider.
     */
    public static UidPackageNameLookup newInstance(RequestBinder requestBinder, ImageDrawnListener imageDrawnListener, IconHaloColor iconHaloColor, AssetFileOpener assetFileOpener, CounterMaxLength counterMaxLength, ScreenTurnOnSetting screenTurnOnSetting, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        UidPackageNameLookup result = new UidPackageNameLookup(requestBinder, imageDrawnListener, iconHaloColor, assetFileOpener, counterMaxLength, screenTurnOnSetting, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, circularRevealFrameLayout);
        int i2 = sIndexA + 61;
        sIndexB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return result;
    }
}
