/*
 * Creates MembershipSettingsViewModel instances for dependency injection through
 * MembershipSettingsFragmentModule.Provisions.provideViewModel. The factory keeps one Provider per
 * dependency. get calls createViewModel, which asks each of the eight providers for a value and
 * passes the values to the static newInstance. newInstance passes the module's result through
 * ProvisionChecks.checkProvided before returning it. create is the static way to build the
 * factory, and newInstance can be used alone when the dependencies are already at hand.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

import javax.inject.Provider;

public final class MembershipSettingsViewModelFactory implements InstanceFactory {
    /**
     * Static, so all instances of this factory and its static methods share and update the same
     * pair of counters.
     */
    private static int guardCounter = 0;
    private static int guardState = 1;
    /**
     * The fields are declared in a different order than the constructor takes them, and they are
     * paired by name. The constructor, create, createViewModel and newInstance all use the order
     * client, level, id, hashtag, type, sequence, view, coroutine.
     */
    private final Provider<ChannelCoroutine> coroutineProvider;
    private final Provider<MembershipInAppPurchasesClient> clientProvider;
    private final Provider<LevelData> levelProvider;
    private final Provider<CarrierType> typeProvider;
    private final Provider<NavigationEventPublisher> idProvider;
    private final Provider<NavigationService> hashtagProvider;
    private final Provider<EventPublisher> sequenceProvider;
    private final Provider<OpenUrlUseCase> viewProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until
     * createViewModel runs.
     */
    public MembershipSettingsViewModelFactory(Provider<MembershipInAppPurchasesClient> inputClientProvider, Provider<LevelData> inputLevelProvider, Provider<NavigationEventPublisher> inputIdProvider, Provider<NavigationService> inputHashtagProvider, Provider<CarrierType> inputTypeProvider, Provider<EventPublisher> inputSequenceProvider, Provider<OpenUrlUseCase> inputViewProvider, Provider<ChannelCoroutine> inputCoroutineProvider) {
        clientProvider = inputClientProvider;
        levelProvider = inputLevelProvider;
        idProvider = inputIdProvider;
        hashtagProvider = inputHashtagProvider;
        typeProvider = inputTypeProvider;
        sequenceProvider = inputSequenceProvider;
        viewProvider = inputViewProvider;
        coroutineProvider = inputCoroutineProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardCounter + 99;
        guardState = i1 % 128;
        if (i1 % 2 == 0) {
            createViewModel();
            throw null;
        }
        MembershipSettingsViewModel tmp = createViewModel();
        int i2 = guardCounter + 17;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return tmp;
    }

    public MembershipSettingsViewModel createViewModel() {
        int j = 2 % 2;
        int i1 = guardCounter + 73;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        // Each provider is called once per view model, in argument order. Whether the values are
        // new objects or shared ones depends on how each Provider is bound.
        MembershipSettingsViewModel tmp = newInstance(clientProvider.get(), levelProvider.get(), idProvider.get(), hashtagProvider.get(), typeProvider.get(), sequenceProvider.get(), viewProvider.get(), coroutineProvider.get());
        int i3 = guardState + 17;
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
        return tmp;
    }

    /**
     * Takes the providers in the same order as the constructor and passes them through unchanged.
     */
    public static MembershipSettingsViewModelFactory create(Provider<MembershipInAppPurchasesClient> clientProvider2, Provider<LevelData> levelProvider2, Provider<NavigationEventPublisher> idProvider2, Provider<NavigationService> hashtagProvider2, Provider<CarrierType> typeProvider2, Provider<EventPublisher> sequenceProvider2, Provider<OpenUrlUseCase> viewProvider2, Provider<ChannelCoroutine> coroutineProvider2) {
        int i = 2 % 2;
        MembershipSettingsViewModelFactory factory = new MembershipSettingsViewModelFactory(clientProvider2, levelProvider2, idProvider2, hashtagProvider2, typeProvider2, sequenceProvider2, viewProvider2, coroutineProvider2);
        int i1 = guardCounter + 79;
        guardState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * The parameter names differ from the providers that feed them: tracking receives the
     * CarrierType value and eventTracker receives the ChannelCoroutine value. The module call gets
     * them in the same positions.
     */
    public static MembershipSettingsViewModel newInstance(MembershipInAppPurchasesClient client, LevelData levelData, NavigationEventPublisher navigationEventPublisher, NavigationService navigationService, CarrierType tracking, EventPublisher eventPublisher, OpenUrlUseCase openURLUseCase, ChannelCoroutine eventTracker) {
        int i = 2 % 2;
        int i1 = guardState + 105;
        guardCounter = i1 % 128;
        if (i1 % 2 != 0) {
            MembershipSettingsViewModel viewModel = ProvisionChecks.checkProvided(MembershipSettingsFragmentModule.Provisions.provideViewModel(client, levelData, navigationEventPublisher, navigationService, tracking, eventPublisher, openURLUseCase, eventTracker));
            throw null;
        }
        MembershipSettingsViewModel viewModel = ProvisionChecks.checkProvided(MembershipSettingsFragmentModule.Provisions.provideViewModel(client, levelData, navigationEventPublisher, navigationService, tracking, eventPublisher, openURLUseCase, eventTracker));
        int i2 = guardCounter + 19;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return viewModel;
    }
}
