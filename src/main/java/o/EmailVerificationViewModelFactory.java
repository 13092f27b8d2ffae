/*
 * Builds an EmailVerificationFragmentViewModel from nine injected dependencies. The constructor
 * stores one provider per dependency, and the static of() only forwards to it. create() calls
 * get() on each provider and hands the nine values to the static createModel(), which invokes the
 * view model's constructor. get() is the Factory entry point and returns create()'s result. The
 * static counters are updated modulo 128 along the way and never feed into the built view model.
 */
package o;

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel;

public final class EmailVerificationViewModelFactory implements dagger.internal.Factory {
    /**
     * The fields are declared in a different order from the constructor parameters. Declaration
     * order has no effect, but the parameter order of the constructor, of() and createModel() must
     * stay aligned.
     */
    private final javax.inject.Provider<NullUnescaper> unescapeProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<AnnotationsSource> annotationsProvider;
    private final javax.inject.Provider<MessageCompressor> compressorProvider;
    /**
     * Holds the SnapHelperSource provider, which is the second argument of both the constructor
     * and createModel().
     */
    private final javax.inject.Provider<SnapHelperSource> factoryProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final javax.inject.Provider<LogoSource> logoProvider;
    private final javax.inject.Provider<LeaveFreestyleWorkoutFragment> fragmentProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    // Shared counters; their parity decides whether the branches below throw.
    private static int savedCounter;
    private static int counter;

    static {
        EmailVerificationViewModelFactory.counter = 1;
    }

    public EmailVerificationFragmentViewModel create() {
        EmailVerificationViewModelFactory.counter = (EmailVerificationViewModelFactory.savedCounter + 111) % 128;
        // Each provider is queried once per call, in createModel()'s parameter order: annotations,
        // snap helper, compressor, fragment, unescaper, logo, layout, companion, adapter. Every
        // create() therefore constructs a new view model from whatever each get() returns at that
        // moment.
        final EmailVerificationFragmentViewModel model = createModel(this.annotationsProvider.get(), this.factoryProvider.get(), this.compressorProvider.get(), this.fragmentProvider.get(), this.unescapeProvider.get(), this.logoProvider.get(), this.layoutProvider.get(), this.companionProvider.get(), this.adapterProvider.get());
        EmailVerificationViewModelFactory.counter = (EmailVerificationViewModelFactory.savedCounter + 79) % 128;
        return model;
    }
    
    /**
     * The argument order matches the constructor exactly, from AnnotationsSource first to
     * KotshiPolarisTagJsonAdapter last. The providers are stored, and none is called here.
     */
    public static EmailVerificationViewModelFactory of(final javax.inject.Provider<AnnotationsSource> provider, final javax.inject.Provider<SnapHelperSource> provider2, final javax.inject.Provider<MessageCompressor> provider3, final javax.inject.Provider<LeaveFreestyleWorkoutFragment> provider4, final javax.inject.Provider<NullUnescaper> provider5, final javax.inject.Provider<LogoSource> provider6, final javax.inject.Provider<CircularRevealFrameLayout> provider7, final javax.inject.Provider<WebDialogCompanion> provider8, final javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider9) {
        final EmailVerificationViewModelFactory factory = new EmailVerificationViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        final int n = EmailVerificationViewModelFactory.counter + 37;
        EmailVerificationViewModelFactory.savedCounter = n % 128;
        if (n % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return factory;
    }
    
    /**
     * Because it is static, it can build the view model from nine values already at hand, without
     * any provider. It passes them to the constructor unchanged and in the same order.
     */
    public static EmailVerificationFragmentViewModel createModel(final AnnotationsSource annotationsSource, final SnapHelperSource snapHelperSource, final MessageCompressor messageCompressor, final LeaveFreestyleWorkoutFragment leaveFreestyleWorkoutFragment, final NullUnescaper nullUnescaper, final LogoSource logoSource, final CircularRevealFrameLayout circularRevealFrameLayout, final WebDialogCompanion webDialogCompanion, final KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter) {
        final EmailVerificationFragmentViewModel model = new EmailVerificationFragmentViewModel(annotationsSource, snapHelperSource, messageCompressor, leaveFreestyleWorkoutFragment, nullUnescaper, logoSource, circularRevealFrameLayout, webDialogCompanion, kotshiPolarisTagJsonAdapter);
        EmailVerificationViewModelFactory.savedCounter = (EmailVerificationViewModelFactory.counter + 63) % 128;
        return model;
    }
    
    @Override
    public Object get() {
        // Starting from the initial counter of 1, this sets savedCounter to (1 + 93) % 128 = 94.
        // The modulo keeps every counter within 0..127 however many calls accumulate.
        EmailVerificationViewModelFactory.savedCounter = (EmailVerificationViewModelFactory.counter + 93) % 128;
        final EmailVerificationFragmentViewModel create = this.create();
        EmailVerificationViewModelFactory.counter = (EmailVerificationViewModelFactory.savedCounter + 81) % 128;
        return create;
    }
    
    /**
     * Only stores the providers and performs no null checks. A null provider is accepted here and
     * fails only when create() calls get() on it.
     */
    public EmailVerificationViewModelFactory(final javax.inject.Provider<AnnotationsSource> annotationsProvider, final javax.inject.Provider<SnapHelperSource> factoryProvider, final javax.inject.Provider<MessageCompressor> compressorProvider, final javax.inject.Provider<LeaveFreestyleWorkoutFragment> fragmentProvider, final javax.inject.Provider<NullUnescaper> unescapeProvider, final javax.inject.Provider<LogoSource> logoProvider, final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, final javax.inject.Provider<WebDialogCompanion> companionProvider, final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider) {
        this.annotationsProvider = annotationsProvider;
        this.factoryProvider = factoryProvider;
        this.compressorProvider = compressorProvider;
        this.fragmentProvider = fragmentProvider;
        this.unescapeProvider = unescapeProvider;
        this.logoProvider = logoProvider;
        this.layoutProvider = layoutProvider;
        this.companionProvider = companionProvider;
        this.adapterProvider = adapterProvider;
    }
}
