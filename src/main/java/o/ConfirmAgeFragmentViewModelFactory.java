/*
 * A Dagger factory that builds a ConfirmAgeFragmentViewModel from twelve injected providers. get()
 * calls createModel(), which takes one value from each provider and passes them to the static
 * newInstance(), the only place the view model constructor is called. The static state and seed
 * counters are shared by all instances, and every method except the constructor rewrites one or
 * both of them. They decide only which branch get() takes, and both branches build the model the
 * same way. create() is the static entry point that wires in the providers.
 */
package o;

import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel;

import javax.inject.Provider;

public final class ConfirmAgeFragmentViewModelFactory implements dagger.internal.Factory {
    // Counters feeding the opaque branch conditions below.
    private static int state;
    private static int seed = 1;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<TextFormatter> textFormatterProvider;
    private final Provider<TokenStore> tokenStoreProvider;
    private final Provider<OnBoardingArgs> onBoardingArgsProvider;
    private final Provider<OnBoardingListener> onBoardingListenerProvider;
    /**
     * This field, despite its navigator name, holds the ParserMinimalBase provider, whose value
     * goes in as the eleventh constructor argument.
     */
    private final Provider<ParserMinimalBase> onBoardingToLoginNavigatorProvider;
    private final Provider<OnBoardingTransitions> onBoardingTransitionsProvider;
    /**
     * This provider yields an ActivityLauncher, which newInstance receives as its userSession
     * parameter.
     */
    private final Provider<ActivityLauncher> sessionManagerProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<SimpleModule> simpleModuleProvider;
    /**
     * Supplies the ProfileDataSource, which is the eighth constructor argument.
     */
    private final Provider<ProfileDataSource> valueProvider;

    @Override
    public Object get() {
        ConfirmAgeFragmentViewModel createModel;
        // With seed at its initial 1, i is 60 and state becomes 60. That is even, so the first
        // call takes the else branch.
        int i = seed + 59;
        state = i % 128;
        if (i % 2 != 0) {
            createModel = createModel();
            int i2 = 29 / 0;
        } else {
            createModel = createModel();
        }
        return createModel;
    }

    public final ConfirmAgeFragmentViewModel createModel() {
        ConfirmAgeFragmentViewModel newInstance;
        seed = (state + 19) % 128;
        // Arguments follow the constructor's parameter order, not the order the fields are
        // declared in. Each call asks every provider again, so whether the view model shares
        // dependencies with others depends on how each provider is scoped.
        newInstance = newInstance(this.accountRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.appConfigProvider.get(), this.sessionManagerProvider.get(), this.onBoardingArgsProvider.get(), this.tokenStoreProvider.get(), this.simpleModuleProvider.get(), this.valueProvider.get(), this.textFormatterProvider.get(), this.onBoardingTransitionsProvider.get(), this.onBoardingToLoginNavigatorProvider.get(), this.onBoardingListenerProvider.get());
        state = (seed + 9) % 128;
        return newInstance;
    }

    /**
     * Only stores the providers and resolves none of them. Nothing is requested until
     * createModel() runs.
     */
    public ConfirmAgeFragmentViewModelFactory(Provider<AccountRepository> provider, Provider<AnalyticsTracker> provider2, Provider<AppConfig> provider3, Provider<ActivityLauncher> provider4, Provider<OnBoardingArgs> provider5, Provider<TokenStore> provider6, Provider<SimpleModule> provider7, Provider<ProfileDataSource> provider8, Provider<TextFormatter> provider9, Provider<OnBoardingTransitions> provider10, Provider<ParserMinimalBase> provider11, Provider<OnBoardingListener> provider12) {
        this.accountRepositoryProvider = provider;
        this.analyticsTrackerProvider = provider2;
        this.appConfigProvider = provider3;
        this.sessionManagerProvider = provider4;
        this.onBoardingArgsProvider = provider5;
        this.tokenStoreProvider = provider6;
        this.simpleModuleProvider = provider7;
        this.valueProvider = provider8;
        this.textFormatterProvider = provider9;
        this.onBoardingTransitionsProvider = provider10;
        this.onBoardingToLoginNavigatorProvider = provider11;
        this.onBoardingListenerProvider = provider12;
    }

    /**
     * Takes providers in the same positional order as the constructor and newInstance, so all
     * three signatures must change together.
     */
    public static ConfirmAgeFragmentViewModelFactory create(Provider<AccountRepository> provider, Provider<AnalyticsTracker> provider2, Provider<AppConfig> provider3, Provider<ActivityLauncher> provider4, Provider<OnBoardingArgs> provider5, Provider<TokenStore> provider6, Provider<SimpleModule> provider7, Provider<ProfileDataSource> provider8, Provider<TextFormatter> provider9, Provider<OnBoardingTransitions> provider10, Provider<ParserMinimalBase> provider11, Provider<OnBoardingListener> provider12) {
        ConfirmAgeFragmentViewModelFactory confirmAgeFragmentViewModelFactory = new ConfirmAgeFragmentViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
        state = (seed + 117) % 128;
        return confirmAgeFragmentViewModelFactory;
    }

    /**
     * Static, so callers holding ready instances can build the view model without any providers.
     */
    public static ConfirmAgeFragmentViewModel newInstance(AccountRepository accountRepository, AnalyticsTracker analyticsTracker, AppConfig appConfig, ActivityLauncher userSession, OnBoardingArgs onBoardingArgs, TokenStore tokenStore, SimpleModule simpleModule, ProfileDataSource profileDataSource, TextFormatter textFormatter, OnBoardingTransitions onBoardingTransitions, ParserMinimalBase parserMinimalBase, OnBoardingListener onBoardingListener) {
        ConfirmAgeFragmentViewModel confirmAgeFragmentViewModel = new ConfirmAgeFragmentViewModel(accountRepository, analyticsTracker, appConfig, userSession, onBoardingArgs, tokenStore, simpleModule, profileDataSource, textFormatter, onBoardingTransitions, parserMinimalBase, onBoardingListener);
        seed = (state + 77) % 128;
        return confirmAgeFragmentViewModel;
    }
}
