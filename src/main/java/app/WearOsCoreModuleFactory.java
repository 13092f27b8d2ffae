/*
 * Dagger factory that builds WatchMessageCallbacks by handing off to the module's
 * provideWatchMessageCallbacks method. The constructor only stores the module and sixteen
 * providers. Each get() call pulls one value from every provider in a fixed order and passes them
 * by position to the module. The module's result then goes through ProvisionChecks.checkProvided.
 * Nothing is cached here, so every call asks the module again.
 */
package app;

import com.calmevan.wearos.CallistoWearOsCoreModule;
import com.calmevan.wearos.common.auth.AuthenticationStateConversionHelper;
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler;
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;
import com.calmevan.wearos.common.data.ActiveWorkoutStateConversionHelper;
import com.calmevan.wearos.common.data.FeatureToggleStateConversionHelper;
import com.calmevan.wearos.common.data.PlayerStateConversionHelper;
import com.calmevan.wearos.common.data.UserStateConversionHelper;
import com.calmevan.wearos.common.data.WearOsEnvironmentStateHelper;
import com.calmevan.wearos.common.data.WelleTiaConversionHelper;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object, and callers that want the typed result
 * use getWatchMessageCallbacks.
 */
public final class WearOsCoreModuleFactory implements dagger.internal.Factory {
    /**
     * Holds the real provision method, and getWatchMessageCallbacks calls it on every request.
     */
    private final CallistoWearOsCoreModule module;
    /**
     * None of the providers below is called until a callbacks object is requested. Whether
     * repeated requests share instances depends on how each provider is scoped.
     */
    private final Provider<ClientApi> clientApiProvider;
    private final Provider<PowerProfileEventSubject> powerProfileEventSubjectProvider;
    private final Provider<PowerProfilesFlow> powerRxMutableFlowForPowerProfilesProvider;
    private final Provider<ActiveWorkoutStateConversionHelper> converterForActiveWorkoutStateProvider;
    private final Provider<PlayerStateConversionHelper> converterForPlayerStateProvider;
    private final Provider<AuthenticationStateConversionHelper> converterForAuthenticationStateProvider;
    private final Provider<TrainingInfoFlow> powerRxMutableFlowForTrainingInfoProvider;
    private final Provider<FeatureToggleStateConversionHelper> converterForFeatureToggleStateProvider;
    private final Provider<WearOsEnvironmentStateHelper> converterForEnvironmentStateProvider;
    private final Provider<UserStateConversionHelper> converterForUserStateProvider;
    private final Provider<WelleTiaConversionHelper> converterForWelleTiaStateProvider;
    private final Provider<SerialNumberFlow> powerRxMutableFlowForSerialNumberProvider;
    private final Provider<WearOsAuthSyncStateHandler> provideWearOsAuthSyncStateHandlerProvider;
    private final Provider<WearOsDeviceManager> provideWearOsDeviceManagerProvider;
    private final Provider<BaseProductionEndpoints> provideBaseProductionEndpointsProvider;
    private final Provider<WearableDeviceApiClient> provideWearableDeviceApiClientProvider;

    /**
     * Static creation path that passes every argument straight to the public constructor. The
     * parameter order must match the constructor, because each slot is bound to a specific field.
     */
    public static WearOsCoreModuleFactory newFactory(CallistoWearOsCoreModule callistoWearOsCoreModule, Provider<ClientApi> provider, Provider<PowerProfileEventSubject> provider2, Provider<PowerProfilesFlow> provider3, Provider<ActiveWorkoutStateConversionHelper> provider4, Provider<PlayerStateConversionHelper> provider5, Provider<AuthenticationStateConversionHelper> provider6, Provider<TrainingInfoFlow> provider7, Provider<FeatureToggleStateConversionHelper> provider8, Provider<WearOsEnvironmentStateHelper> provider9, Provider<UserStateConversionHelper> provider10, Provider<WelleTiaConversionHelper> provider11, Provider<SerialNumberFlow> provider12, Provider<WearOsAuthSyncStateHandler> provider13, Provider<WearOsDeviceManager> provider14, Provider<BaseProductionEndpoints> provider15, Provider<WearableDeviceApiClient> provider16) {
        return new WearOsCoreModuleFactory(callistoWearOsCoreModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Static form that takes already-resolved instances instead of providers, so it can run
     * without a factory object. Its parameters follow the same order as the module method it
     * calls.
     */
    public static WatchMessageCallbacks provideWatchMessageCallbacks(CallistoWearOsCoreModule callistoWearOsCoreModule, ClientApi clientApi, PowerProfileEventSubject powerProfileEventSubject, PowerProfilesFlow powerProfilesFlow, ActiveWorkoutStateConversionHelper activeWorkoutStateConversionHelper, PlayerStateConversionHelper playerStateConversionHelper, AuthenticationStateConversionHelper authenticationStateConversionHelper, TrainingInfoFlow trainingInfoFlow, FeatureToggleStateConversionHelper featureToggleStateConversionHelper, WearOsEnvironmentStateHelper wearOsEnvironmentStateHelper, UserStateConversionHelper userStateConversionHelper, WelleTiaConversionHelper welleTiaConversionHelper, SerialNumberFlow serialNumberFlow, WearOsAuthSyncStateHandler wearOsAuthSyncStateHandler, WearOsDeviceManager wearOsDeviceManager, BaseProductionEndpoints baseProductionEndpoints, WearableDeviceApiClient wearableDeviceApiClient) {
        // Whatever the module returns goes through ProvisionChecks.checkProvided, so any check on
        // a missing result happens there rather than in this class.
        return ProvisionChecks.checkProvided(callistoWearOsCoreModule.provideWatchMessageCallbacks(clientApi, powerProfileEventSubject, powerProfilesFlow, activeWorkoutStateConversionHelper, playerStateConversionHelper, authenticationStateConversionHelper, trainingInfoFlow, featureToggleStateConversionHelper, wearOsEnvironmentStateHelper, userStateConversionHelper, welleTiaConversionHelper, serialNumberFlow, wearOsAuthSyncStateHandler, wearOsDeviceManager, baseProductionEndpoints, wearableDeviceApiClient));
    }

    @Override
    public final Object get() {
        // The untyped Factory entry point, which just delegates to the typed accessor.
        return getWatchMessageCallbacks();
    }

    /**
     * Only stores references and never calls a provider, so building the factory does not force
     * any dependency to be created.
     */
    public WearOsCoreModuleFactory(CallistoWearOsCoreModule callistoWearOsCoreModule, Provider<ClientApi> provider, Provider<PowerProfileEventSubject> provider2, Provider<PowerProfilesFlow> provider3, Provider<ActiveWorkoutStateConversionHelper> provider4, Provider<PlayerStateConversionHelper> provider5, Provider<AuthenticationStateConversionHelper> provider6, Provider<TrainingInfoFlow> provider7, Provider<FeatureToggleStateConversionHelper> provider8, Provider<WearOsEnvironmentStateHelper> provider9, Provider<UserStateConversionHelper> provider10, Provider<WelleTiaConversionHelper> provider11, Provider<SerialNumberFlow> provider12, Provider<WearOsAuthSyncStateHandler> provider13, Provider<WearOsDeviceManager> provider14, Provider<BaseProductionEndpoints> provider15, Provider<WearableDeviceApiClient> provider16) {
        this.module = callistoWearOsCoreModule;
        this.clientApiProvider = provider;
        this.powerProfileEventSubjectProvider = provider2;
        this.powerRxMutableFlowForPowerProfilesProvider = provider3;
        this.converterForActiveWorkoutStateProvider = provider4;
        this.converterForPlayerStateProvider = provider5;
        this.converterForAuthenticationStateProvider = provider6;
        this.powerRxMutableFlowForTrainingInfoProvider = provider7;
        this.converterForFeatureToggleStateProvider = provider8;
        this.converterForEnvironmentStateProvider = provider9;
        this.converterForUserStateProvider = provider10;
        this.converterForWelleTiaStateProvider = provider11;
        this.powerRxMutableFlowForSerialNumberProvider = provider12;
        this.provideWearOsAuthSyncStateHandlerProvider = provider13;
        this.provideWearOsDeviceManagerProvider = provider14;
        this.provideBaseProductionEndpointsProvider = provider15;
        this.provideWearableDeviceApiClientProvider = provider16;
    }

    public final WatchMessageCallbacks getWatchMessageCallbacks() {
        // Resolves all sixteen providers left to right in field order and then calls the static
        // method. If any provider's get throws, the remaining providers and the module are not
        // reached.
        return provideWatchMessageCallbacks(this.module, this.clientApiProvider.get(), this.powerProfileEventSubjectProvider.get(), this.powerRxMutableFlowForPowerProfilesProvider.get(), this.converterForActiveWorkoutStateProvider.get(), this.converterForPlayerStateProvider.get(), this.converterForAuthenticationStateProvider.get(), this.powerRxMutableFlowForTrainingInfoProvider.get(), this.converterForFeatureToggleStateProvider.get(), this.converterForEnvironmentStateProvider.get(), this.converterForUserStateProvider.get(), this.converterForWelleTiaStateProvider.get(), this.powerRxMutableFlowForSerialNumberProvider.get(), this.provideWearOsAuthSyncStateHandlerProvider.get(), this.provideWearOsDeviceManagerProvider.get(), this.provideBaseProductionEndpointsProvider.get(), this.provideWearableDeviceApiClientProvider.get());
    }
}
