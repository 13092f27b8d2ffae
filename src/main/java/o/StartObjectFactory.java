/*
 * Dagger factory that builds startObject instances from twelve injected providers. Callers obtain
 * it through accessgetALLcp. Each get() goes through the instance setIconSize, which calls get()
 * on every provider and passes the results to the static setIconSize, which runs the startObject
 * constructor. Two static counters are stepped modulo 128 along the way and are shared by every
 * factory instance.
 */
package o;

import dagger.internal.Factory;

public final class StartObjectFactory implements Factory {
    /**
     * Step counters shared across all instances: IconCompatParcelizer starts at 1 and read at 0,
     * and each method adds a fixed amount to one and stores the result modulo 128 in the other.
     */
    private static int IconCompatParcelizer = 1;
    private static int read;
    /**
     * One provider per startObject constructor argument; none is resolved until setIconSize()
     * runs, so creating the factory creates no dependencies.
     */
    private final javax.inject.Provider<EventHandlerUtils> eventHandlerUtilsProvider;
    private final javax.inject.Provider<WebDialogCompanion> webDialogCompanionProvider;
    private final javax.inject.Provider<checkOffset<EnterWorkoutsView>> workoutsViewOffsetProvider;
    private final javax.inject.Provider<JvmTypePrimitive> jvmTypePrimitiveProvider;
    private final javax.inject.Provider<getExistingApkIdentifier> apkIdentifierProvider;
    private final javax.inject.Provider<transpose2D> transpose2DProvider;
    private final javax.inject.Provider<RenderFrameStartedCallbackNative> renderFrameStartedCallbackProvider;
    private final javax.inject.Provider<FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release> personalizedFilterRowProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<setMessageHeaderText> messageHeaderTextProvider;
    private final javax.inject.Provider<_deprecated_uri> deprecatedUriProvider;
    private final javax.inject.Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> feedLambdaProvider;

    /**
     * Trace from the starting counters: 1+65 = 66 is stored in read, and 66 is even, so the
     * instance is built. Inside setIconSize() IconCompatParcelizer becomes 181 mod 128 = 53 and
     * then 66+19 = 85. Back here 85+51 = 136 leaves read at 8 before the instance is returned.
     */
    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = IconCompatParcelizer + 65;
        read = i2 % 128;
        if (i2 % 2 != 0) {
            setIconSize();
            throw null;
        }
        startObject create2 = setIconSize();
        int i3 = IconCompatParcelizer + 51;
        read = i3 % 128;
        int i4 = i3 % 2;
        return create2;
    }

    /**
     * Parameters are positional and are stored in a different order from the field declarations:
     * provider is the workouts view offset, provider2 the feed lambda, provider3 the deprecated
     * uri, provider4 the event handler utils, and so on to provider12, the personalized filter
     * row. Each Provider has a distinct type argument, so passing two arguments in swapped
     * positions fails to compile instead of wiring the wrong dependency.
     */
    public StartObjectFactory(javax.inject.Provider<checkOffset<EnterWorkoutsView>> provider, javax.inject.Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> provider2, javax.inject.Provider<_deprecated_uri> provider3, javax.inject.Provider<EventHandlerUtils> provider4, javax.inject.Provider<transpose2D> provider5, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6, javax.inject.Provider<RenderFrameStartedCallbackNative> provider7, javax.inject.Provider<WebDialogCompanion> provider8, javax.inject.Provider<setMessageHeaderText> provider9, javax.inject.Provider<getExistingApkIdentifier> provider10, javax.inject.Provider<JvmTypePrimitive> provider11, javax.inject.Provider<FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release> provider12) {
        this.workoutsViewOffsetProvider = provider;
        this.feedLambdaProvider = provider2;
        this.deprecatedUriProvider = provider3;
        this.eventHandlerUtilsProvider = provider4;
        this.transpose2DProvider = provider5;
        this.challengeCardProvider = provider6;
        this.renderFrameStartedCallbackProvider = provider7;
        this.webDialogCompanionProvider = provider8;
        this.messageHeaderTextProvider = provider9;
        this.apkIdentifierProvider = provider10;
        this.jvmTypePrimitiveProvider = provider11;
        this.personalizedFilterRowProvider = provider12;
    }

    /**
     * Resolves all twelve providers on every call, in the constructor's parameter order from the
     * workouts view offset to the personalized filter row. Whatever each Provider returns is
     * passed unchanged to the static overload, so scoping or caching depends entirely on the
     * providers.
     */
    public startObject setIconSize() {
        int i = 2 % 2;
        int i2 = read + 115;
        IconCompatParcelizer = i2 % 128;
        int i3 = i2 % 2;
        startObject newInstance = setIconSize(this.workoutsViewOffsetProvider.get(), this.feedLambdaProvider.get(), this.deprecatedUriProvider.get(), this.eventHandlerUtilsProvider.get(), this.transpose2DProvider.get(), this.challengeCardProvider.get(), this.renderFrameStartedCallbackProvider.get(), this.webDialogCompanionProvider.get(), this.messageHeaderTextProvider.get(), this.apkIdentifierProvider.get(), this.jvmTypePrimitiveProvider.get(), this.personalizedFilterRowProvider.get());
        int i4 = read + 19;
        IconCompatParcelizer = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    /**
     * Static entry point taking the providers in the same order as the constructor. It also
     * advances IconCompatParcelizer from read: with read at 0, 0+115 = 115 is stored.
     */
    public static StartObjectFactory accessgetALLcp(javax.inject.Provider<checkOffset<EnterWorkoutsView>> provider, javax.inject.Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> provider2, javax.inject.Provider<_deprecated_uri> provider3, javax.inject.Provider<EventHandlerUtils> provider4, javax.inject.Provider<transpose2D> provider5, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6, javax.inject.Provider<RenderFrameStartedCallbackNative> provider7, javax.inject.Provider<WebDialogCompanion> provider8, javax.inject.Provider<setMessageHeaderText> provider9, javax.inject.Provider<getExistingApkIdentifier> provider10, javax.inject.Provider<JvmTypePrimitive> provider11, javax.inject.Provider<FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release> provider12) {
        int i = 2 % 2;
        StartObjectFactory startObjectFactory = new StartObjectFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
        int i2 = read + 115;
        IconCompatParcelizer = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return startObjectFactory;
    }

    /**
     * Builds startObject from already-resolved values without touching any provider, passing them
     * to the constructor in the same order as the factory's providers.
     */
    public static startObject setIconSize(checkOffset<EnterWorkoutsView> checkoffset, AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0 appboyXamarinFormsFeedFragmentExternalSyntheticLambda0, _deprecated_uri deprecatedUri, EventHandlerUtils eventHandlerUtils, transpose2D transpose2d, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, RenderFrameStartedCallbackNative renderFrameStartedCallbackNative, WebDialogCompanion webDialogCompanion, setMessageHeaderText setmessageheadertext, getExistingApkIdentifier getexistingapkidentifier, JvmTypePrimitive jvmTypePrimitive, FeaturedInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release featuredInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release) {
        int i = 2 % 2;
        startObject startobject = new startObject(checkoffset, appboyXamarinFormsFeedFragmentExternalSyntheticLambda0, deprecatedUri, eventHandlerUtils, transpose2d, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, renderFrameStartedCallbackNative, webDialogCompanion, setmessageheadertext, getexistingapkidentifier, jvmTypePrimitive, featuredInjectorsModule_ContributesPersonalizedFilterRowfeatured_platform_digital_release);
        int i2 = read + 101;
        IconCompatParcelizer = i2 % 128;
        int i3 = i2 % 2;
        return startobject;
    }
}
