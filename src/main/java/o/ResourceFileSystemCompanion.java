/*
 * Provider that builds an ApiClient from the app module, using HealthChecker and Config values
 * taken from its two providers. get delegates to createClient. createClient calls the static
 * provide, which passes the module's client through ClientProviders.provide. The static counters
 * sCounter and sOffset are shared by all instances and methods and advance by fixed steps modulo
 * 128.
 */
package o;

/**
 * Provides {@link ApiClient}.
 */
public final class ResourceFileSystemCompanion implements ManagedProvider {

  private static int sCounter;
  private static int sOffset = 1;
  private final com.calmevan.callisto.dagger.AppModule appModule;
  /**
   * Stored as providers rather than values, so each createClient call reads whatever they supply
   * at that moment.
   */
  private final javax.inject.Provider<HealthChecker> healthProvider;
  private final javax.inject.Provider<Config> configProvider;

  public ResourceFileSystemCompanion(com.calmevan.callisto.dagger.AppModule appModule,
      javax.inject.Provider<HealthChecker> healthProvider,
      javax.inject.Provider<Config> configProvider) {
    this.appModule = appModule;
    this.healthProvider = healthProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = sOffset + 7;
    sCounter = i1 % 128;
    int i2 = i1 % 2;
    // Nothing is cached in this class; every get goes back through createClient and the app
    // module.
    ApiClient client = createClient();
    int i3 = sCounter + 75;
    sOffset = i3 % 128;
    int i4 = i3 % 2;
    return client;
  }

  public ApiClient createClient() {
    int i = 2 % 2;
    int i1 = sCounter + 111;
    sOffset = i1 % 128;
    int i2 = i1 % 2;
    ApiClient client = provide(appModule, healthProvider.get(), configProvider.get());
    int i3 = sOffset + 117;
    sCounter = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return client;
  }

  /**
   * Static factory that only stores the three arguments; nothing is built until get or
   * createClient runs.
   */
  public static ResourceFileSystemCompanion create(com.calmevan.callisto.dagger.AppModule appModule,
      javax.inject.Provider<HealthChecker> healthProvider,
      javax.inject.Provider<Config> configProvider) {
    int i = 2 % 2;
    ResourceFileSystemCompanion companion = new ResourceFileSystemCompanion(appModule, healthProvider, configProvider);
    int i1 = sCounter + 63;
    sOffset = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    return companion;
  }

  /**
   * Needs no instance, so it can be called directly with ready values instead of going through the
   * providers.
   */
  public static ApiClient provide(com.calmevan.callisto.dagger.AppModule appModule,
      HealthChecker healthChecker,
      Config config) {
    int i = 2 % 2;
    int i1 = sCounter + 3;
    sOffset = i1 % 128;
    int i2 = i1 % 2;
    ApiClient client = ClientProviders.provide(appModule.provideClient(healthChecker, config));
    int i3 = sOffset + 79;
    sCounter = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return client;
  }
}
