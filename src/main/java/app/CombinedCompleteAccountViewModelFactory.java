/*
 * Builds the combined complete-account fragment view model from fourteen injected providers. get()
 * delegates to createModel(), which calls get() on each provider in constructor order and hands
 * the results to the static newInstance(), which calls the view model constructor, so every get()
 * produces a new view model. create() is a static shortcut for the constructor with the same
 * argument order. The static counters are shared by all instances and by the static methods, and
 * each call rewrites one of them modulo 128.
 */
package app;

import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel;
import com.calmevan.onboarding.digital.dto.LegalURLs;

import javax.inject.Provider;

import o.JacksonAnnotationIntrospector$1;
import o.ParserMinimalBase;
import o.ShareButton;
import o.SimpleModule;

public final class CombinedCompleteAccountViewModelFactory implements BindingFactory {
    // Bookkeeping counters; some parity branches deliberately fail.
    private static int accessCounter = 1;
    /**
     * Written only by newInstance(), as (accessCounter + 69) % 128, and read by the other methods;
     * starting from 0, get() first sets accessCounter to 29.
     */
    private static int offset = 0;
    /**
     * Each provider is queried on every createModel() call, so whether a view model shares a
     * dependency with earlier ones depends on how that provider scopes its instances.
     */
    private final Provider<UserAccountManager> accountManagerProvider;
    private final Provider<UsernameValidator> usernameValidatorProvider;
    private final Provider<AccountUpdateManager> updateManagerProvider;
    private final Provider<JacksonAnnotationIntrospector$1> appContext;
    private final Provider<SignUpValidation> signUpValidationProvider;
    private final Provider<AccountPreference> accountPreferenceProvider;
    private final Provider<PrivacyValidation> validPrivacyProvider;
    private final Provider<ParserMinimalBase> parserMinimalBaseProvider;
    private final Provider<CrashReporter> crashProviderProvider;
    private final Provider<ShareButton> shareButtonProvider;
    private final Provider<AgeGate> ageGateProvider;
    private final Provider<SimpleModule> simpleModuleProvider;
    private final Provider<AppDispatchers> dispatcherProvider;
    private final Provider<LegalURLs> legalURLsProvider;

    /**
     * Three parameters are stored under fields with other names: defaultAccountPreferenceProvider
     * in parserMinimalBaseProvider, privacyConsentManagerProvider in shareButtonProvider and
     * exceptionLoggerProvider in simpleModuleProvider. The providers are only stored here; none is
     * called until createModel().
     */
    public CombinedCompleteAccountViewModelFactory(Provider<UserAccountManager> accountManagerProvider, Provider<UsernameValidator> usernameValidatorProvider, Provider<AccountUpdateManager> updateManagerProvider, Provider<JacksonAnnotationIntrospector$1> appContext, Provider<SignUpValidation> signUpValidationProvider, Provider<AccountPreference> accountPreferenceProvider, Provider<PrivacyValidation> validPrivacyProvider, Provider<ParserMinimalBase> defaultAccountPreferenceProvider, Provider<CrashReporter> crashProviderProvider, Provider<ShareButton> privacyConsentManagerProvider, Provider<AgeGate> ageGateProvider, Provider<SimpleModule> exceptionLoggerProvider, Provider<AppDispatchers> dispatcherProvider, Provider<LegalURLs> legalURLsProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.usernameValidatorProvider = usernameValidatorProvider;
        this.updateManagerProvider = updateManagerProvider;
        this.appContext = appContext;
        this.signUpValidationProvider = signUpValidationProvider;
        this.accountPreferenceProvider = accountPreferenceProvider;
        this.validPrivacyProvider = validPrivacyProvider;
        this.parserMinimalBaseProvider = defaultAccountPreferenceProvider;
        this.crashProviderProvider = crashProviderProvider;
        this.shareButtonProvider = privacyConsentManagerProvider;
        this.ageGateProvider = ageGateProvider;
        this.simpleModuleProvider = exceptionLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.legalURLsProvider = legalURLsProvider;
    }

    /**
     * Returns the view model from createModel() typed as Object for BindingFactory; an exception
     * from any provider or the constructor is rethrown unchanged.
     */
    @Override
    public Object get() {
        CombinedCompleteAccountFragmentViewModel createModel;
        int counter = offset + 29;
        accessCounter = counter % 128;
        int i = counter % 2;
        try {
            createModel = createModel();
            int counter2 = offset + 9;
            accessCounter = counter2 % 128;
            int i2 = 5;
            if (counter2 % 2 == 0) {
                i2 = 66;
            }
            if (i2 != 5) {
                Object obj = null;
                int length = ((Object[]) obj).length;
            }
        } catch (Exception e) {
            throw e;
        }
        return createModel;
    }

    /**
     * Resolves the providers left to right in the argument list, so if one throws, the ones after
     * it are never called and no view model is built. Counter trace from offset 0: accessCounter
     * becomes 21, newInstance() sets offset to 90, then accessCounter becomes (90 + 83) % 128 =
     * 45.
     */
    public CombinedCompleteAccountFragmentViewModel createModel() {
        int counter = offset + 21;
        accessCounter = counter % 128;
        int i = counter % 2;
        try {
            CombinedCompleteAccountFragmentViewModel newInstance = newInstance(this.accountManagerProvider.get(), this.usernameValidatorProvider.get(), this.updateManagerProvider.get(), this.appContext.get(), this.signUpValidationProvider.get(), this.accountPreferenceProvider.get(), this.validPrivacyProvider.get(), this.parserMinimalBaseProvider.get(), this.crashProviderProvider.get(), this.shareButtonProvider.get(), this.ageGateProvider.get(), this.simpleModuleProvider.get(), this.dispatcherProvider.get(), this.legalURLsProvider.get());
            int counter2 = offset + 83;
            accessCounter = counter2 % 128;
            int i2 = counter2 % 2;
            return newInstance;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Same as calling the constructor; afterwards accessCounter becomes (offset + 111) % 128, for
     * example 111 when offset is 0.
     */
    public static CombinedCompleteAccountViewModelFactory create(Provider<UserAccountManager> accountManagerProvider, Provider<UsernameValidator> usernameValidatorProvider, Provider<AccountUpdateManager> updateManagerProvider, Provider<JacksonAnnotationIntrospector$1> appContext, Provider<SignUpValidation> signUpValidationProvider, Provider<AccountPreference> accountPreferenceProvider, Provider<PrivacyValidation> validPrivacyProvider, Provider<ParserMinimalBase> defaultAccountPreferenceProvider, Provider<CrashReporter> crashProviderProvider, Provider<ShareButton> privacyConsentManagerProvider, Provider<AgeGate> ageGateProvider, Provider<SimpleModule> exceptionLoggerProvider, Provider<AppDispatchers> dispatcherProvider, Provider<LegalURLs> legalURLsProvider) {
        CombinedCompleteAccountViewModelFactory combinedCompleteAccountViewModelFactory = new CombinedCompleteAccountViewModelFactory(accountManagerProvider, usernameValidatorProvider, updateManagerProvider, appContext, signUpValidationProvider, accountPreferenceProvider, validPrivacyProvider, defaultAccountPreferenceProvider, crashProviderProvider, privacyConsentManagerProvider, ageGateProvider, exceptionLoggerProvider, dispatcherProvider, legalURLsProvider);
        int counter = offset + 111;
        accessCounter = counter % 128;
        int i = counter % 2;
        return combinedCompleteAccountViewModelFactory;
    }

    /**
     * Builds the view model directly from already-resolved dependencies in the same order as the
     * constructor, then sets offset from accessCounter, for example 21 gives (21 + 69) % 128 = 90.
     */
    public static CombinedCompleteAccountFragmentViewModel newInstance(UserAccountManager accountManager, UsernameValidator usernameValidator, AccountUpdateManager updateManager, JacksonAnnotationIntrospector$1 appContext, SignUpValidation signUpValidation, AccountPreference accountPreference, PrivacyValidation validPrivacy, ParserMinimalBase defaultAccountPreference, CrashReporter crashProvider, ShareButton privacyConsentManager, AgeGate ageGate, SimpleModule exceptionLogger, AppDispatchers dispatcher, LegalURLs legalURLs) {
        CombinedCompleteAccountFragmentViewModel combinedCompleteAccountFragmentViewModel = new CombinedCompleteAccountFragmentViewModel(accountManager, usernameValidator, updateManager, appContext, signUpValidation, accountPreference, validPrivacy, defaultAccountPreference, crashProvider, privacyConsentManager, ageGate, exceptionLogger, dispatcher, legalURLs);
        int i = accessCounter + 69;
        offset = i % 128;
        int i2 = i % 2;
        return combinedCompleteAccountFragmentViewModel;
    }
}
