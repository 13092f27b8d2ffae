/*
 * A factory for HaloBlurParams built from eighteen injected dependencies. Each call to get() or
 * createParams() asks every stored provider for a value and forwards all of them, positionally, to
 * build, which passes them unchanged to the HaloBlurParams constructor. create and the constructor
 * only record the providers, so no dependency is resolved while the factory is being wired. Two
 * static int counters are shared across instances and reassigned inside these methods, and each
 * assignment keeps them within 0 to 127.
 */
package o;

public final class DefaultIconHaloBlurAsExpression implements ObjectProvider {
    /**
     * One provider per constructor argument of HaloBlurParams. The field order mirrors the
     * parameter order of build, which has to stay aligned when a dependency is added or removed.
     */
    private final javax.inject.Provider<TranslationModel> translationProvider;
    private final javax.inject.Provider<ProgressState> progressProvider;
    private final javax.inject.Provider<RetryPolicy> retryProvider;
    private final javax.inject.Provider<CardChallengeSource> cardProvider;
    private final javax.inject.Provider<StringKeyMap> mapProvider;
    private final javax.inject.Provider<CallTimeout> timeoutProvider;
    private final javax.inject.Provider<DialogCompanion> companionProvider;
    private final javax.inject.Provider<JsonWriter> writerProvider;
    private final javax.inject.Provider<SizeCounter> sizeProvider;
    private final javax.inject.Provider<FrameCallback> frameProvider;
    private final javax.inject.Provider<OverlayPlugin> pluginProvider;
    private final javax.inject.Provider<RevealLayout> layoutProvider;
    private final javax.inject.Provider<ErrorReporter> errorProvider;
    private final javax.inject.Provider<LocaleSource> localeProvider;
    private final javax.inject.Provider<AnimationStarter> animationProvider;
    private final javax.inject.Provider<LimitedWhileFlow> flowProvider;
    private final javax.inject.Provider<HashtagSource> hashtagProvider;
    private final javax.inject.Provider<DataProgress> dataProgressProvider;

    /**
     * Static state shared by all instances. counter starts at 0 and nextCounter at 1, and the
     * methods below overwrite each one from the other.
     */
    private static int counter;
    private static int nextCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 79;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            createParams();
            throw null;
        }
        // get() returns the params typed as Object, as ObjectProvider requires.
        HaloBlurParams createParams = createParams();
        int i3 = counter + 67;
        nextCounter = i3 % 128;
        int i4 = i3 % 2;
        return createParams;
    }

    /**
     * The constructor only assigns each provider to its matching field by position. Swapping two
     * arguments of different types would fail to compile, so the mapping is pinned by type.
     */
    public DefaultIconHaloBlurAsExpression(javax.inject.Provider<TranslationModel> provider, javax.inject.Provider<ProgressState> provider2, javax.inject.Provider<RetryPolicy> provider3, javax.inject.Provider<CardChallengeSource> provider4, javax.inject.Provider<StringKeyMap> provider5, javax.inject.Provider<CallTimeout> provider6, javax.inject.Provider<DialogCompanion> provider7, javax.inject.Provider<JsonWriter> provider8, javax.inject.Provider<SizeCounter> provider9, javax.inject.Provider<FrameCallback> provider10, javax.inject.Provider<OverlayPlugin> provider11, javax.inject.Provider<RevealLayout> provider12, javax.inject.Provider<ErrorReporter> provider13, javax.inject.Provider<LocaleSource> provider14, javax.inject.Provider<AnimationStarter> provider15, javax.inject.Provider<LimitedWhileFlow> provider16, javax.inject.Provider<HashtagSource> provider17, javax.inject.Provider<DataProgress> provider18) {
        this.translationProvider = provider;
        this.progressProvider = provider2;
        this.retryProvider = provider3;
        this.cardProvider = provider4;
        this.mapProvider = provider5;
        this.timeoutProvider = provider6;
        this.companionProvider = provider7;
        this.writerProvider = provider8;
        this.sizeProvider = provider9;
        this.frameProvider = provider10;
        this.pluginProvider = provider11;
        this.layoutProvider = provider12;
        this.errorProvider = provider13;
        this.localeProvider = provider14;
        this.animationProvider = provider15;
        this.flowProvider = provider16;
        this.hashtagProvider = provider17;
        this.dataProgressProvider = provider18;
    }

    /**
     * Resolves all eighteen providers anew on every call, so two calls may give params backed by
     * different instances if a provider does not cache.
     */
    public HaloBlurParams createParams() {
        int i = 2 % 2;
        int i2 = nextCounter + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are evaluated left to right, so the translation provider is queried first and
        // the data-progress provider last. Any provider that throws stops the call before the
        // later ones run.
        HaloBlurParams build = build(this.translationProvider.get(), this.progressProvider.get(), this.retryProvider.get(), this.cardProvider.get(), this.mapProvider.get(), this.timeoutProvider.get(), this.companionProvider.get(), this.writerProvider.get(), this.sizeProvider.get(), this.frameProvider.get(), this.pluginProvider.get(), this.layoutProvider.get(), this.errorProvider.get(), this.localeProvider.get(), this.animationProvider.get(), this.flowProvider.get(), this.hashtagProvider.get(), this.dataProgressProvider.get());
        int i4 = nextCounter + 103;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return build;
    }

    /**
     * Static wiring entry that builds the factory from the eighteen providers without calling
     * get() on any of them.
     */
    public static DefaultIconHaloBlurAsExpression create(javax.inject.Provider<TranslationModel> provider, javax.inject.Provider<ProgressState> provider2, javax.inject.Provider<RetryPolicy> provider3, javax.inject.Provider<CardChallengeSource> provider4, javax.inject.Provider<StringKeyMap> provider5, javax.inject.Provider<CallTimeout> provider6, javax.inject.Provider<DialogCompanion> provider7, javax.inject.Provider<JsonWriter> provider8, javax.inject.Provider<SizeCounter> provider9, javax.inject.Provider<FrameCallback> provider10, javax.inject.Provider<OverlayPlugin> provider11, javax.inject.Provider<RevealLayout> provider12, javax.inject.Provider<ErrorReporter> provider13, javax.inject.Provider<LocaleSource> provider14, javax.inject.Provider<AnimationStarter> provider15, javax.inject.Provider<LimitedWhileFlow> provider16, javax.inject.Provider<HashtagSource> provider17, javax.inject.Provider<DataProgress> provider18) {
        int i = 2 % 2;
        DefaultIconHaloBlurAsExpression expression = new DefaultIconHaloBlurAsExpression(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
        int i2 = counter + 7;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        return expression;
    }

    /**
     * Accepts resolved values rather than providers, letting a caller construct params directly
     * from objects it already holds.
     */
    public static HaloBlurParams build(TranslationModel translationModel, ProgressState progressState, RetryPolicy retryPolicy, CardChallengeSource cardChallengeSource, StringKeyMap stringKeyMap, CallTimeout callTimeout, DialogCompanion dialogCompanion, JsonWriter jsonWriter, SizeCounter sizeCounter, FrameCallback frameCallback, OverlayPlugin overlayPlugin, RevealLayout revealLayout, ErrorReporter errorReporter, LocaleSource localeSource, AnimationStarter animationStarter, LimitedWhileFlow limitedWhileFlow, HashtagSource hashtagSource, DataProgress dataProgress) {
        int i = 2 % 2;
        // Each argument goes to the HaloBlurParams constructor in the same position it was
        // received.
        HaloBlurParams params = new HaloBlurParams(translationModel, progressState, retryPolicy, cardChallengeSource, stringKeyMap, callTimeout, dialogCompanion, jsonWriter, sizeCounter, frameCallback, overlayPlugin, revealLayout, errorReporter, localeSource, animationStarter, limitedWhileFlow, hashtagSource, dataProgress);
        int i2 = nextCounter + 121;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return params;
    }
}
