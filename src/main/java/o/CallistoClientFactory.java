package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

/**
 * Factory that builds a CallistoService from the module and two providers. Every get() or
 * provideClient() call builds a new service; nothing is cached.
 */
public final class CallistoClientFactory implements dagger.internal.Factory {
  private static int counterA;

  private static int counterB = 1;

  private final CallistoServiceModule module;

  private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;

  private final javax.inject.Provider<CallistoConfig> valueProvider;

  public CallistoClientFactory(CallistoServiceModule module,
      javax.inject.Provider<TargetConscryptPlatform> platformProvider,
      javax.inject.Provider<CallistoConfig> valueProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.valueProvider = valueProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = counterB + 79;
    counterA = next % 128;
    if (next % 2 != 0) {
      provideClient();
      ((Object) null).hashCode();
      throw null;
    }
    return provideClient();
  }

  /**
   * Both providers are read on each call, so every service is built from whatever they currently
   * supply.
   */
  public CallistoService provideClient() {
    int zero = 2 % 2;
    int next = counterB + 29;
    counterA = next % 128;
    if (next % 2 != 0) {
      createClient(module, platformProvider.get(), valueProvider.get());
      throw null;
    }
    return createClient(module, platformProvider.get(), valueProvider.get());
  }

  public static CallistoClientFactory create(CallistoServiceModule module,
      javax.inject.Provider<TargetConscryptPlatform> platformProvider,
      javax.inject.Provider<CallistoConfig> valueProvider) {
    int zero = 2 % 2;
    CallistoClientFactory factory = new CallistoClientFactory(module, platformProvider, valueProvider);
    int next = counterB + 57;
    counterA = next % 128;
    int parity = next % 2;
    return factory;
  }

  /**
   * Static builder that works without a factory instance. The module's result passes through
   * ProvidedValues.requireProvided before it is returned.
   */
  public static CallistoService createClient(CallistoServiceModule module,
      TargetConscryptPlatform platform, CallistoConfig client) {
    int zero = 2 % 2;
    int next = counterA + 77;
    counterB = next % 128;
    int parity = next % 2;
    CallistoService service = ProvidedValues.requireProvided(module.provideCallistoService(platform, client));
    int after = counterB + 15;
    counterA = after % 128;
    if (after % 2 != 0) {
      int failure = 74 / 0;
    }
    return service;
  }
}
