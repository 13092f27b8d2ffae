/*
 * Builds a CompanionDeviceController for Dagger from eight dependencies. create stores the eight
 * providers in a new factory. get calls provideInstance, which resolves each provider in
 * constructor order and hands the values to the static provide. provide forwards them to
 * CompanionDeviceModule.Companion.provideController and passes the result through
 * ProvisionChecks.checkNotNull before returning it. The static nextState and lastState counters
 * are shared across all instances and updated modulo 128 on each call.
 */
package o;

import android.content.Context;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

import javax.inject.Provider;

public final class CompanionDeviceControllerFactory implements dagger.internal.Factory {
    private static int lastState;
    private static int nextState = 1;
    /**
     * Providers are stored unresolved, so no dependency is looked up until provideInstance runs.
     * The field order matches the parameter order of provide.
     */
    private final Provider<Context> contextProvider;
    private final Provider<CompanionPairingHelper> pairingHelperProvider;
    private final Provider<CompanionPreferences> preferencesProvider;
    private final Provider<CompanionDeviceRepository> repositoryProvider;
    private final Provider<CompanionAnalytics> analyticsProvider;
    private final Provider<BitmapCounterProvider> counterProvider;
    private final Provider<CompanionFeatureFlags> featureFlagsProvider;
    private final Provider<LocalDateTimeProperty> dateTimeProvider;

    public CompanionDeviceController provideInstance() {
        int i = 2 % 2;
        int i2 = lastState + 43;
        nextState = i2 % 128;
        i2 %= 2;
        // Each of the eight providers is queried again on every call, and provideController is
        // invoked again, so each call builds from whatever the providers return at that moment.
        CompanionDeviceController controller = provide(contextProvider.get(), pairingHelperProvider.get(), preferencesProvider.get(), repositoryProvider.get(), analyticsProvider.get(), counterProvider.get(), featureFlagsProvider.get(), dateTimeProvider.get());
        i2 = lastState + 67;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return controller;
    }

    /**
     * Only stores the providers and resolves nothing, so constructing the factory does no
     * dependency work.
     */
    public CompanionDeviceControllerFactory(Provider<Context> contextProvider, Provider<CompanionPairingHelper> pairingHelperProvider, Provider<CompanionPreferences> preferencesProvider, Provider<CompanionDeviceRepository> repositoryProvider, Provider<CompanionAnalytics> analyticsProvider, Provider<BitmapCounterProvider> counterProvider, Provider<CompanionFeatureFlags> featureFlagsProvider, Provider<LocalDateTimeProperty> dateTimeProvider) {
        this.contextProvider = contextProvider;
        this.pairingHelperProvider = pairingHelperProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.counterProvider = counterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.dateTimeProvider = dateTimeProvider;
    }

    @Override
    public Object get() {
        int i2 = 2 % 2;
        int i = nextState + 73;
        lastState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            provideInstance();
            throw null;
        }
        return provideInstance();
    }

    /**
     * Apart from also advancing the shared counters, create does the same as calling the
     * constructor directly.
     */
    public static CompanionDeviceControllerFactory create(Provider<Context> contextProvider, Provider<CompanionPairingHelper> pairingHelperProvider, Provider<CompanionPreferences> preferencesProvider, Provider<CompanionDeviceRepository> repositoryProvider, Provider<CompanionAnalytics> analyticsProvider, Provider<BitmapCounterProvider> counterProvider, Provider<CompanionFeatureFlags> featureFlagsProvider, Provider<LocalDateTimeProperty> dateTimeProvider) {
        CompanionDeviceControllerFactory companionDeviceControllerFactory = new CompanionDeviceControllerFactory(contextProvider, pairingHelperProvider, preferencesProvider, repositoryProvider, analyticsProvider, counterProvider, featureFlagsProvider, dateTimeProvider);
        int i = 2 % 2;
        int i2 = nextState + 3;
        lastState = i2 % 128;
        i2 %= 2;
        return companionDeviceControllerFactory;
    }

    public static CompanionDeviceController provide(Context context, CompanionPairingHelper pairingHelper, CompanionPreferences preferences, CompanionDeviceRepository repository, CompanionAnalytics analytics, BitmapCounterProvider bitmapCounterProvider, CompanionFeatureFlags featureFlags, LocalDateTimeProperty localDateTimeProperty) {
        int i = 2 % 2;
        int i2 = nextState + 49;
        lastState = i2 % 128;
        i2 %= 2;
        // The controller comes entirely from the module method. Changes to how it is assembled
        // belong there, not in this factory.
        CompanionDeviceController controller = ProvisionChecks.checkNotNull(CompanionDeviceModule.Companion.provideController(context, pairingHelper, preferences, repository, analytics, bitmapCounterProvider, featureFlags, localDateTimeProperty));
        i2 = nextState + 11;
        lastState = i2 % 128;
        i2 %= 2;
        return controller;
    }
}
