/*
 * Supplies CodelessLoggingEventListener instances as a Dagger factory. The constructor, or the
 * static create helper, stores thirty-two providers. Each get call goes to the instance
 * buildListener, which asks every provider for a value in field order and hands the values to the
 * static buildListener, which calls the listener's constructor. The static buildListener can also
 * be called directly with ready-made dependencies, without going through any provider. The two
 * static counters are shared by every instance and by the static methods; each method steps one of
 * them from the other and reduces the sum modulo 128.
 */
package o;

public final class OptBoolean implements dagger.internal.Factory {
    /**
     * Static, so one value is shared by all instances of the factory and by the static methods;
     * every write is a sum taken modulo 128, so it stays in 0 to 127.
     */
    private static int tempState = 0;
    /**
     * Starts at 1 and is rewritten from tempState by get and create, so the two counters feed each
     * other in call order; for example, a first create call sets it to 0 + 33 = 33.
     */
    private static int sequence = 1;
    /**
     * One provider per listener dependency; this field order is the order in which buildListener
     * reads the providers and passes their values on, and it matches the listener constructor's
     * parameters slot for slot.
     */
    private final javax.inject.Provider<CameraAnimatorsFactory> cameraAnimatorsProvider;
    private final javax.inject.Provider<ChallengeCardsFactory> cardsProvider;
    private final javax.inject.Provider<ScreenTurner> screenProvider;
    private final javax.inject.Provider<SurfaceDestroyedListener> surfaceProvider;
    private final javax.inject.Provider<AnnotatedMethodMap> methodMapProvider;
    private final javax.inject.Provider<UsageTracker> usageProvider;
    private final javax.inject.Provider<HighFiveDelegate> highFiveProvider;
    private final javax.inject.Provider<TextUnderline> underlineProvider;
    private final javax.inject.Provider<ActivityContextHolder> contextProvider;
    private final javax.inject.Provider<TextViewInflater> inflaterProvider;
    private final javax.inject.Provider<ImageSizeExpression> imageSizeProvider;
    private final javax.inject.Provider<AnrHandler> anrProvider;
    private final javax.inject.Provider<AnimatedImage> animatedImageProvider;
    private final javax.inject.Provider<BuiltInsCustomizer> builtInsProvider;
    private final javax.inject.Provider<ResolveFallback> fallbackProvider;
    private final javax.inject.Provider<RehashChecker> rehashProvider;
    private final javax.inject.Provider<AggregateStats> statsProvider;
    private final javax.inject.Provider<CoreExerciseName> exerciseProvider;
    private final javax.inject.Provider<ElevationDataCleaner> cleanerProvider;
    private final javax.inject.Provider<ColorTransition> transitionProvider;
    private final javax.inject.Provider<ReadableOkHttp> okHttpProvider;
    private final javax.inject.Provider<SnackbarLayout> snackbarProvider;
    private final javax.inject.Provider<EntryReplacer> replacerProvider;
    private final javax.inject.Provider<WebSettingsBoundaryInterface> webSettingsProvider;
    private final javax.inject.Provider<Enhancer> enhancerProvider;
    private final javax.inject.Provider<ServiceListener> listenerProvider;
    private final javax.inject.Provider<LocalIdProvider> localIdProvider;
    private final javax.inject.Provider<ApplicationInfo> appInfoProvider;
    private final javax.inject.Provider<OptimizelyConfigManager> configProvider;
    private final javax.inject.Provider<ConnectionExchanger> connectionProvider;
    private final javax.inject.Provider<LightProperties> propertiesProvider;
    private final javax.inject.Provider<BatteryLevel> levelProvider;

    /**
     * Entry point used by the injection framework; it returns the listener typed as Object, so
     * code that needs the concrete type should call buildListener. On a first call, the counter
     * step gives 0 + 57 = 57, which is written to sequence.
     */
    @Override
    public Object get() {
        int cmp = 2 % 2;
        int i = tempState + 57;
        sequence = i % 128;
        if (i % 2 == 0) {
            buildListener();
            ((Object) null).hashCode();
            throw null;
        }
        // Each get call reaches every provider again, so whether two listeners share a dependency
        // depends on what that provider returns, not on this class.
        CodelessLoggingEventListener buildListener2 = buildListener();
        // With sequence at 57, 57 + 11 = 68 becomes tempState, so a second get computes 68 + 57 =
        // 125 for sequence.
        int i2 = sequence + 11;
        tempState = i2 % 128;
        int i3 = i2 % 2;
        return buildListener2;
    }

    /**
     * Stores the providers without calling them or checking them for null; a null provider fails
     * only later, with a NullPointerException, when buildListener calls get on it.
     */
    public OptBoolean(javax.inject.Provider<CameraAnimatorsFactory> provider, javax.inject.Provider<ChallengeCardsFactory> provider2, javax.inject.Provider<ScreenTurner> provider3, javax.inject.Provider<SurfaceDestroyedListener> provider4, javax.inject.Provider<AnnotatedMethodMap> provider5, javax.inject.Provider<UsageTracker> provider6, javax.inject.Provider<HighFiveDelegate> provider7, javax.inject.Provider<TextUnderline> provider8, javax.inject.Provider<ActivityContextHolder> provider9, javax.inject.Provider<TextViewInflater> provider10, javax.inject.Provider<ImageSizeExpression> provider11, javax.inject.Provider<AnrHandler> provider12, javax.inject.Provider<AnimatedImage> provider13, javax.inject.Provider<BuiltInsCustomizer> provider14, javax.inject.Provider<ResolveFallback> provider15, javax.inject.Provider<RehashChecker> provider16, javax.inject.Provider<AggregateStats> provider17, javax.inject.Provider<CoreExerciseName> provider18, javax.inject.Provider<ElevationDataCleaner> provider19, javax.inject.Provider<ColorTransition> provider20, javax.inject.Provider<ReadableOkHttp> provider21, javax.inject.Provider<SnackbarLayout> provider22, javax.inject.Provider<EntryReplacer> provider23, javax.inject.Provider<WebSettingsBoundaryInterface> provider24, javax.inject.Provider<Enhancer> provider25, javax.inject.Provider<ServiceListener> provider26, javax.inject.Provider<LocalIdProvider> provider27, javax.inject.Provider<ApplicationInfo> provider28, javax.inject.Provider<OptimizelyConfigManager> provider29, javax.inject.Provider<ConnectionExchanger> provider30, javax.inject.Provider<LightProperties> provider31, javax.inject.Provider<BatteryLevel> provider32) {
        this.cameraAnimatorsProvider = provider;
        this.cardsProvider = provider2;
        this.screenProvider = provider3;
        this.surfaceProvider = provider4;
        this.methodMapProvider = provider5;
        this.usageProvider = provider6;
        this.highFiveProvider = provider7;
        this.underlineProvider = provider8;
        this.contextProvider = provider9;
        this.inflaterProvider = provider10;
        this.imageSizeProvider = provider11;
        this.anrProvider = provider12;
        this.animatedImageProvider = provider13;
        this.builtInsProvider = provider14;
        this.fallbackProvider = provider15;
        this.rehashProvider = provider16;
        this.statsProvider = provider17;
        this.exerciseProvider = provider18;
        this.cleanerProvider = provider19;
        this.transitionProvider = provider20;
        this.okHttpProvider = provider21;
        this.snackbarProvider = provider22;
        this.replacerProvider = provider23;
        this.webSettingsProvider = provider24;
        this.enhancerProvider = provider25;
        this.listenerProvider = provider26;
        this.localIdProvider = provider27;
        this.appInfoProvider = provider28;
        this.configProvider = provider29;
        this.connectionProvider = provider30;
        this.propertiesProvider = provider31;
        this.levelProvider = provider32;
    }

    /**
     * Resolves all thirty-two providers and then builds the listener. Java evaluates arguments
     * left to right, so the providers are asked in declaration order, first to last. If one
     * provider's get throws, the exception propagates and the providers after it are never asked.
     */
    public CodelessLoggingEventListener buildListener() {
        int cmp = 2 % 2;
        // Steps tempState from sequence; after a first get call, 57 + 49 = 106.
        int i = sequence + 49;
        tempState = i % 128;
        int i1 = i % 2;
        // Argument position matters here: each value must land in the slot that has its type.
        // Adding a dependency means changing the field list, the constructor, create and both
        // buildListener signatures together.
        CodelessLoggingEventListener buildListener2 = buildListener(this.cameraAnimatorsProvider.get(), this.cardsProvider.get(), this.screenProvider.get(), this.surfaceProvider.get(), this.methodMapProvider.get(), this.usageProvider.get(), this.highFiveProvider.get(), this.underlineProvider.get(), this.contextProvider.get(), this.inflaterProvider.get(), this.imageSizeProvider.get(), this.anrProvider.get(), this.animatedImageProvider.get(), this.builtInsProvider.get(), this.fallbackProvider.get(), this.rehashProvider.get(), this.statsProvider.get(), this.exerciseProvider.get(), this.cleanerProvider.get(), this.transitionProvider.get(), this.okHttpProvider.get(), this.snackbarProvider.get(), this.replacerProvider.get(), this.webSettingsProvider.get(), this.enhancerProvider.get(), this.listenerProvider.get(), this.localIdProvider.get(), this.appInfoProvider.get(), this.configProvider.get(), this.connectionProvider.get(), this.propertiesProvider.get(), this.levelProvider.get());
        // Overwrites the value the static buildListener just wrote; with sequence at 57, 57 + 103
        // = 160 wraps modulo 128 to 32.
        int i2 = sequence + 103;
        tempState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return buildListener2;
    }

    /**
     * Same result as calling the constructor directly, with the arguments in the same positional
     * order; the only other effect is the counter step written to sequence.
     */
    public static OptBoolean create(javax.inject.Provider<CameraAnimatorsFactory> provider, javax.inject.Provider<ChallengeCardsFactory> provider2, javax.inject.Provider<ScreenTurner> provider3, javax.inject.Provider<SurfaceDestroyedListener> provider4, javax.inject.Provider<AnnotatedMethodMap> provider5, javax.inject.Provider<UsageTracker> provider6, javax.inject.Provider<HighFiveDelegate> provider7, javax.inject.Provider<TextUnderline> provider8, javax.inject.Provider<ActivityContextHolder> provider9, javax.inject.Provider<TextViewInflater> provider10, javax.inject.Provider<ImageSizeExpression> provider11, javax.inject.Provider<AnrHandler> provider12, javax.inject.Provider<AnimatedImage> provider13, javax.inject.Provider<BuiltInsCustomizer> provider14, javax.inject.Provider<ResolveFallback> provider15, javax.inject.Provider<RehashChecker> provider16, javax.inject.Provider<AggregateStats> provider17, javax.inject.Provider<CoreExerciseName> provider18, javax.inject.Provider<ElevationDataCleaner> provider19, javax.inject.Provider<ColorTransition> provider20, javax.inject.Provider<ReadableOkHttp> provider21, javax.inject.Provider<SnackbarLayout> provider22, javax.inject.Provider<EntryReplacer> provider23, javax.inject.Provider<WebSettingsBoundaryInterface> provider24, javax.inject.Provider<Enhancer> provider25, javax.inject.Provider<ServiceListener> provider26, javax.inject.Provider<LocalIdProvider> provider27, javax.inject.Provider<ApplicationInfo> provider28, javax.inject.Provider<OptimizelyConfigManager> provider29, javax.inject.Provider<ConnectionExchanger> provider30, javax.inject.Provider<LightProperties> provider31, javax.inject.Provider<BatteryLevel> provider32) {
        int cmp = 2 % 2;
        OptBoolean optBoolean = new OptBoolean(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32);
        int i = tempState + 33;
        sequence = i % 128;
        int i2 = i % 2;
        return optBoolean;
    }

    /**
     * Takes dependencies that are already resolved, so it works without any provider. It passes
     * them straight to the CodelessLoggingEventListener constructor in the same order and does no
     * null checks of its own.
     */
    public static CodelessLoggingEventListener buildListener(CameraAnimatorsFactory cameraAnimatorsFactory, ChallengeCardsFactory challengeCardsFactory, ScreenTurner screenTurner, SurfaceDestroyedListener surfaceDestroyedListener, AnnotatedMethodMap methodMap, UsageTracker usageTracker, HighFiveDelegate highFiveDelegate, TextUnderline textUnderline, ActivityContextHolder activityContextHolder, TextViewInflater textViewInflater, ImageSizeExpression imageSizeExpression, AnrHandler anrHandler, AnimatedImage animatedImage, BuiltInsCustomizer builtInsCustomizer, ResolveFallback resolveFallback, RehashChecker rehashChecker, AggregateStats aggregateStats, CoreExerciseName exerciseName, ElevationDataCleaner elevationDataCleaner, ColorTransition colorTransition, ReadableOkHttp readableOkHttp, SnackbarLayout snackbarLayout, EntryReplacer entryReplacer, WebSettingsBoundaryInterface webSettingsBoundary, Enhancer enhancer, ServiceListener serviceListener, LocalIdProvider localIdProvider2, ApplicationInfo applicationInfo, OptimizelyConfigManager optimizelyConfigManager, ConnectionExchanger connectionExchanger, LightProperties lightProperties, BatteryLevel batteryLevel) {
        int cmp = 2 % 2;
        CodelessLoggingEventListener listener = new CodelessLoggingEventListener(cameraAnimatorsFactory, challengeCardsFactory, screenTurner, surfaceDestroyedListener, methodMap, usageTracker, highFiveDelegate, textUnderline, activityContextHolder, textViewInflater, imageSizeExpression, anrHandler, animatedImage, builtInsCustomizer, resolveFallback, rehashChecker, aggregateStats, exerciseName, elevationDataCleaner, colorTransition, readableOkHttp, snackbarLayout, entryReplacer, webSettingsBoundary, enhancer, serviceListener, localIdProvider2, applicationInfo, optimizelyConfigManager, connectionExchanger, lightProperties, batteryLevel);
        // Sets tempState to sequence plus 5; with sequence at 57 after a first get, that gives 62.
        int i = sequence + 5;
        tempState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return listener;
    }
}
