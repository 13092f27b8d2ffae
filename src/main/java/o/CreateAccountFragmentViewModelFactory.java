/*
 * Builds CreateAccountFragmentViewModel objects for Dagger from seventeen javax.inject providers.
 * The static create method wraps the providers in a new factory. get calls createViewModel, which
 * asks each provider for one value on every call and hands the values, in a fixed order, to
 * newViewModel, which calls the view model constructor. newViewModel is static, so a caller that
 * already holds all seventeen dependencies can build a view model without any providers. The two
 * static counters are shared by all instances and updated around each of these calls.
 */
package o;

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;
import com.calmevan.onboarding.digital.createaccount.RegistrationRepository;
import dagger.internal.Factory;

public final class CreateAccountFragmentViewModelFactory implements Factory {
    // Opaque control-flow counters; their values are never used for results.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * One provider per view model constructor argument, declared in the same order as the
     * constructor parameters. They are stored, not called, until a view model is requested, so
     * each request gets a fresh or a shared dependency depending on what the provider returns.
     */
    private final javax.inject.Provider<setDefaultGlobalSnapHelperFactory> factoryProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<KotshiBaseMetricInfoJsonAdapter> adapterProvider;
    private final javax.inject.Provider<getDso> dsoProvider;
    private final javax.inject.Provider<_deprecated_maxAgeSeconds> secondsProvider;
    private final javax.inject.Provider<createSlot> slotProvider;
    private final javax.inject.Provider<getDone> doneProvider;
    private final javax.inject.Provider<DescriptorProtosFieldOptionsBuilder> builderProvider;
    private final javax.inject.Provider<RegistrationRepository> repositoryProvider;
    private final javax.inject.Provider<getANY_SLASHannotations> annotationsProvider;
    private final javax.inject.Provider<setLogo> logoProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<getTrainerMethods> methodsProvider;
    private final javax.inject.Provider<_NestfputsenderPrimaryTag_> tagProvider;
    private final javax.inject.Provider<LeaveFreestyleWorkoutFragment> fragmentProvider;
    private final javax.inject.Provider<getBackgroundPatternAsExpression> expressionProvider;
    private final javax.inject.Provider<fromDescriptor> descriptorProvider;

    /**
     * Returns Object as Factory requires, but the value is always the
     * CreateAccountFragmentViewModel built by createViewModel.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 71;
        // Both counters stay within 0 to 127: they start at 0 and 1 and are only assigned
        // remainders modulo 128 of a non-negative sum. For example, with secondaryCounter at 0, i2
        // is 71 and primaryCounter becomes 71.
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // All construction happens in createViewModel, so injected callers using get and direct
        // callers using createViewModel receive equivalent objects.
        CreateAccountFragmentViewModel createViewModel = createViewModel();
        int i4 = secondaryCounter + 65;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return createViewModel;
    }

    /**
     * Each parameter maps to the field in the same position, from provider to factoryProvider
     * through provider17 to descriptorProvider. No provider is called here and none is checked for
     * null.
     */
    public CreateAccountFragmentViewModelFactory(javax.inject.Provider<setDefaultGlobalSnapHelperFactory> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<KotshiBaseMetricInfoJsonAdapter> provider3, javax.inject.Provider<getDso> provider4, javax.inject.Provider<_deprecated_maxAgeSeconds> provider5, javax.inject.Provider<createSlot> provider6, javax.inject.Provider<getDone> provider7, javax.inject.Provider<DescriptorProtosFieldOptionsBuilder> provider8, javax.inject.Provider<RegistrationRepository> provider9, javax.inject.Provider<getANY_SLASHannotations> provider10, javax.inject.Provider<setLogo> provider11, javax.inject.Provider<WebDialogCompanion> provider12, javax.inject.Provider<getTrainerMethods> provider13, javax.inject.Provider<_NestfputsenderPrimaryTag_> provider14, javax.inject.Provider<LeaveFreestyleWorkoutFragment> provider15, javax.inject.Provider<getBackgroundPatternAsExpression> provider16, javax.inject.Provider<fromDescriptor> provider17) {
        this.factoryProvider = provider;
        this.cardchallengesProvider = provider2;
        this.adapterProvider = provider3;
        this.dsoProvider = provider4;
        this.secondsProvider = provider5;
        this.slotProvider = provider6;
        this.doneProvider = provider7;
        this.builderProvider = provider8;
        this.repositoryProvider = provider9;
        this.annotationsProvider = provider10;
        this.logoProvider = provider11;
        this.companionProvider = provider12;
        this.methodsProvider = provider13;
        this.tagProvider = provider14;
        this.fragmentProvider = provider15;
        this.expressionProvider = provider16;
        this.descriptorProvider = provider17;
    }

    public CreateAccountFragmentViewModel createViewModel() {
        int i = 2 % 2;
        int i2 = primaryCounter + 93;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates the arguments left to right, so the providers are queried in field order,
        // each exactly once per view model. If any provider throws, the exception propagates and
        // no view model is created.
        CreateAccountFragmentViewModel newViewModel = newViewModel(this.factoryProvider.get(), this.cardchallengesProvider.get(), this.adapterProvider.get(), this.dsoProvider.get(), this.secondsProvider.get(), this.slotProvider.get(), this.doneProvider.get(), this.builderProvider.get(), this.repositoryProvider.get(), this.annotationsProvider.get(), this.logoProvider.get(), this.companionProvider.get(), this.methodsProvider.get(), this.tagProvider.get(), this.fragmentProvider.get(), this.expressionProvider.get(), this.descriptorProvider.get());
        int i4 = secondaryCounter + 9;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return newViewModel;
    }

    /**
     * Takes the same seventeen providers in the same order as the constructor and returns a new
     * factory for them, so each call yields a separate factory.
     */
    public static CreateAccountFragmentViewModelFactory create(javax.inject.Provider<setDefaultGlobalSnapHelperFactory> provider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, javax.inject.Provider<KotshiBaseMetricInfoJsonAdapter> provider3, javax.inject.Provider<getDso> provider4, javax.inject.Provider<_deprecated_maxAgeSeconds> provider5, javax.inject.Provider<createSlot> provider6, javax.inject.Provider<getDone> provider7, javax.inject.Provider<DescriptorProtosFieldOptionsBuilder> provider8, javax.inject.Provider<RegistrationRepository> provider9, javax.inject.Provider<getANY_SLASHannotations> provider10, javax.inject.Provider<setLogo> provider11, javax.inject.Provider<WebDialogCompanion> provider12, javax.inject.Provider<getTrainerMethods> provider13, javax.inject.Provider<_NestfputsenderPrimaryTag_> provider14, javax.inject.Provider<LeaveFreestyleWorkoutFragment> provider15, javax.inject.Provider<getBackgroundPatternAsExpression> provider16, javax.inject.Provider<fromDescriptor> provider17) {
        int i = 2 % 2;
        CreateAccountFragmentViewModelFactory createAccountFragmentViewModelFactory = new CreateAccountFragmentViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
        int i2 = secondaryCounter + 5;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return createAccountFragmentViewModelFactory;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the CreateAccountFragmentViewModel
     * constructor and performs no checks of its own, so null handling is whatever that constructor
     * does.
     */
    public static CreateAccountFragmentViewModel newViewModel(setDefaultGlobalSnapHelperFactory factory, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges, KotshiBaseMetricInfoJsonAdapter adapter, getDso dso, _deprecated_maxAgeSeconds seconds, createSlot slot, getDone done, DescriptorProtosFieldOptionsBuilder builder, RegistrationRepository repository, getANY_SLASHannotations annotations, setLogo logo, WebDialogCompanion companion, getTrainerMethods methods, _NestfputsenderPrimaryTag_ tag, LeaveFreestyleWorkoutFragment fragment, getBackgroundPatternAsExpression expression, fromDescriptor descriptor) {
        int i = 2 % 2;
        CreateAccountFragmentViewModel createAccountFragmentViewModel = new CreateAccountFragmentViewModel(factory, cardchallenges, adapter, dso, seconds, slot, done, builder, repository, annotations, logo, companion, methods, tag, fragment, expression, descriptor);
        int i2 = secondaryCounter + 35;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return createAccountFragmentViewModel;
    }
}
