/*
 * Dagger factory that produces a WearOsStateService by asking CallistoWearOsCoreModule to build it
 * from sixteen collaborators. The constructor stores the module and one Provider per collaborator.
 * get calls create, which calls get on every provider and passes the results, with the module, to
 * the static provideWearOsStateService. That method forwards them in the same order to the module
 * and passes the module's result through ProvisionChecks.requireProvided before returning it.
 * newInstance builds a factory from the same arguments. The static seedA and seedB are shared by
 * all instances and rewritten on each call, but never feed into any service that is returned.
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

public final class WearOsStateServiceFactory implements dagger.internal.Factory {
  /**
   * Both counters are static, so every factory instance and thread reads and overwrites the same
   * pair. Each update adds a positive constant to a value already in 0 to 127 and reduces it
   * modulo 128, so both stay in 0 to 127. Example: from the initial seedA of 0, create sets seedB
   * to 7 % 128 = 7 and then to 31 % 128 = 31.
   */
  private static int seedA   = 0;
  private static int seedB = 1;
  /**
   * Held directly rather than through a Provider, so every service this factory builds comes from
   * the same module instance, while each Provider field below is asked again on every create call.
   */
  private final            CallistoWearOsCoreModule                                        module;
  /**
   * The sixteen providers follow the same order as the parameters of the constructor, newInstance,
   * provideWearOsStateService and the module's provideWearOsStateService call. A new dependency
   * has to go in at the same position in all of them.
   */
  private final            Provider<WearOsDataWriter>                     writerProvider;
  private final                       Provider<WearOsDataStore>                                       storageProvider;
  private final                 Provider<WearOsDataRepository>                  repositoryProvider;
  private final            Provider<ActiveWorkoutStateConversionHelper>                    activeWorkoutHelperProvider;
  private final                 Provider<PlayerStateConversionHelper>                 playerStateHelperProvider;
  private final Provider<AuthenticationStateConversionHelper>           authStateHelperProvider;
  private final                  Provider<WearOsSyncScheduler>                   schedulerProvider;
  private final                    Provider<FeatureToggleStateConversionHelper>                   featureToggleHelperProvider;
  private final              Provider<WearOsEnvironmentStateHelper>                environmentHelperProvider;
  private final           Provider<UserStateConversionHelper>                  userStateHelperProvider;
  private final                    Provider<WelleTiaConversionHelper>                 welleTiaHelperProvider;
  private final             Provider<WearOsSyncSettings>                 settingsProvider;
  private final     Provider<WearOsAuthSyncStateHandler>       authSyncHandlerProvider;
  private final             Provider<WearOsDeviceManager>                deviceManagerProvider;
  private final                 Provider<WearOsSyncDispatcher>                 dispatcherProvider;
  private final                     Provider<WearOsSyncTracker>                     trackerProvider;

  /**
   * Entry point through the Factory interface. It returns the result of create typed as Object, so
   * a caller that needs WearOsStateService must cast it or call create directly.
   */
  @java.lang.Override
  public Object get() {
    int b = 2 % 2;
    int l = WearOsStateServiceFactory.seedA + 39;
    WearOsStateServiceFactory.seedB = l % 128;
    if (l % 2 == 0) {
      create();
      throw null;
    }
    // No field caches the service, so each get goes through create again and makes a fresh call to
    // the module.
    WearOsStateService service = create();
    int i = WearOsStateServiceFactory.seedB + 27;
    WearOsStateServiceFactory.seedA = i % 128;
    int i0 = i % 2;
    return service;
  }

  public WearOsStateServiceFactory(CallistoWearOsCoreModule module,
     Provider<WearOsDataWriter> writerProvider,
     Provider<WearOsDataStore> storageProvider,
     Provider<WearOsDataRepository> repositoryProvider,
     Provider<ActiveWorkoutStateConversionHelper> activeWorkoutHelperProvider,
     Provider<PlayerStateConversionHelper> playerStateHelperProvider,
     Provider<AuthenticationStateConversionHelper> authStateHelperProvider,
     Provider<WearOsSyncScheduler> schedulerProvider,
     Provider<FeatureToggleStateConversionHelper> featureToggleHelperProvider,
     Provider<WearOsEnvironmentStateHelper> environmentHelperProvider,
     Provider<UserStateConversionHelper> userStateHelperProvider,
     Provider<WelleTiaConversionHelper> welleTiaHelperProvider,
     Provider<WearOsSyncSettings> settingsProvider,
     Provider<WearOsAuthSyncStateHandler> authSyncHandlerProvider,
     Provider<WearOsDeviceManager> deviceManagerProvider,
     Provider<WearOsSyncDispatcher> dispatcherProvider,
     Provider<WearOsSyncTracker> trackerProvider) {
    // The constructor only stores references. No provider is queried until create runs, so
    // failures in resolving a collaborator surface at build time, not here.
    this.module = module;
    this.writerProvider = writerProvider;
    this.storageProvider = storageProvider;
    this.repositoryProvider = repositoryProvider;
    this.activeWorkoutHelperProvider = activeWorkoutHelperProvider;
    this.playerStateHelperProvider = playerStateHelperProvider;
    this.authStateHelperProvider = authStateHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.featureToggleHelperProvider = featureToggleHelperProvider;
    this.environmentHelperProvider = environmentHelperProvider;
    this.userStateHelperProvider = userStateHelperProvider;
    this.welleTiaHelperProvider = welleTiaHelperProvider;
    this.settingsProvider = settingsProvider;
    this.authSyncHandlerProvider = authSyncHandlerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackerProvider = trackerProvider;
  }

  // Builds the service from the module and the current value of every provider.
  public WearOsStateService create() {
    int b = 2 % 2;
    int l = WearOsStateServiceFactory.seedA + 7;
    WearOsStateServiceFactory.seedB = l % 128;
    int i = l % 2;
    // Java evaluates arguments left to right, so the providers are queried from writerProvider to
    // trackerProvider in that order. If one provider's get throws, the later providers are not
    // queried and the module is never called.
    WearOsStateService service = provideWearOsStateService(module, writerProvider.get(), storageProvider.get(), repositoryProvider.get(), activeWorkoutHelperProvider.get(), playerStateHelperProvider.get(), authStateHelperProvider.get(), schedulerProvider.get(), featureToggleHelperProvider.get(), environmentHelperProvider.get(), userStateHelperProvider.get(), welleTiaHelperProvider.get(), settingsProvider.get(), authSyncHandlerProvider.get(), deviceManagerProvider.get(), dispatcherProvider.get(), trackerProvider.get());
    int i1 = WearOsStateServiceFactory.seedA + 31;
    WearOsStateServiceFactory.seedB = i1 % 128;
    int i2 = i1 % 2;
    return service;
  }

  /**
   * Static counterpart of the constructor with the same seventeen arguments in the same order. It
   * checks none of them, so a null provider is stored and only fails once create calls get on it.
   */
  public static WearOsStateServiceFactory newInstance(CallistoWearOsCoreModule module,
      Provider<WearOsDataWriter> writerProvider,
      Provider<WearOsDataStore> storageProvider,
      Provider<WearOsDataRepository> repositoryProvider,
      Provider<ActiveWorkoutStateConversionHelper> activeWorkoutHelperProvider,
      Provider<PlayerStateConversionHelper> playerStateHelperProvider,
      Provider<AuthenticationStateConversionHelper> authStateHelperProvider,
      Provider<WearOsSyncScheduler> schedulerProvider,
      Provider<FeatureToggleStateConversionHelper> featureToggleHelperProvider,
      Provider<WearOsEnvironmentStateHelper> environmentHelperProvider,
      Provider<UserStateConversionHelper> userStateHelperProvider,
      Provider<WelleTiaConversionHelper> welleTiaHelperProvider,
      Provider<WearOsSyncSettings> settingsProvider,
      Provider<WearOsAuthSyncStateHandler> authSyncHandlerProvider,
      Provider<WearOsDeviceManager> deviceManagerProvider,
      Provider<WearOsSyncDispatcher> dispatcherProvider,
      Provider<WearOsSyncTracker> trackerProvider) {
    int b = 2 % 2;
    WearOsStateServiceFactory factory = new WearOsStateServiceFactory(module, writerProvider, storageProvider, repositoryProvider, activeWorkoutHelperProvider, playerStateHelperProvider, authStateHelperProvider, schedulerProvider, featureToggleHelperProvider, environmentHelperProvider, userStateHelperProvider, welleTiaHelperProvider, settingsProvider, authSyncHandlerProvider, deviceManagerProvider, dispatcherProvider, trackerProvider);
    int l = WearOsStateServiceFactory.seedB + 77;
    WearOsStateServiceFactory.seedA = l % 128;
    if (l % 2 != 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Needs no factory instance and no providers. It takes collaborators that are already resolved
   * and hands all sixteen to the module in unchanged order.
   */
  public static WearOsStateService provideWearOsStateService(CallistoWearOsCoreModule module,
      WearOsDataWriter writer,
      WearOsDataStore storage,
      WearOsDataRepository repository,
      ActiveWorkoutStateConversionHelper activeWorkoutHelper,
      PlayerStateConversionHelper playerStateHelper,
      AuthenticationStateConversionHelper authStateHelper,
      WearOsSyncScheduler scheduler,
      FeatureToggleStateConversionHelper featureToggleHelper,
      WearOsEnvironmentStateHelper environmentHelper,
      UserStateConversionHelper userStateHelper,
      WelleTiaConversionHelper welleTiaHelper,
      WearOsSyncSettings settings,
      WearOsAuthSyncStateHandler authSyncHandler,
      WearOsDeviceManager deviceManager,
      WearOsSyncDispatcher dispatcher,
      WearOsSyncTracker tracker) {
    int b = 2 % 2;
    int l = WearOsStateServiceFactory.seedB + 35;
    WearOsStateServiceFactory.seedA = l % 128;
    int i = l % 2;
    // Every service returned by get or create passes through ProvisionChecks.requireProvided here,
    // because create routes through this method, so whatever that check enforces applies on both
    // paths.
    WearOsStateService service = ProvisionChecks.requireProvided(module.provideWearOsStateService(writer, storage, repository, activeWorkoutHelper, playerStateHelper, authStateHelper, scheduler, featureToggleHelper, environmentHelper, userStateHelper, welleTiaHelper, settings, authSyncHandler, deviceManager, dispatcher, tracker));
    int i1 = WearOsStateServiceFactory.seedA + 5;
    WearOsStateServiceFactory.seedB = i1 % 128;
    int i2 = i1 % 2;
    return service;
  }
}
