/*
 * Builds a ServiceBinding by calling the module's provideServiceBinding with values from two
 * injected providers and passing the result through ProvisionChecks.requireProvided. get delegates
 * to the instance provide, which calls get on both providers each time it runs. create builds the
 * factory, and the static provide builds a binding without an instance. Every method also updates
 * two static counters modulo 128 that all instances share.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class ServiceModuleProvider implements BindingFactory {
  /**
   * Both counters start at 0 and 1 and are shared across all instances; the % 128 updates keep
   * each in 0..127.
   */
  private static int hiddenCounter = 0;
  private static int hiddenFlag = 1;

  private final CallistoServiceModule module;
  private final javax.inject.Provider<ServiceValue> valueProvider;
  private final javax.inject.Provider<ServicePlatform> platformProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = hiddenCounter + 29;
    hiddenFlag = i1 % 128;
    int i2 = i1 % 2;
    ServiceBinding binding = provide();
    int i3 = hiddenCounter + 3;
    hiddenFlag = i3 % 128;
    int i4 = i3 % 2;
    return binding;
  }

  public ServiceModuleProvider(CallistoServiceModule module,
      javax.inject.Provider<ServiceValue> valueProvider,
      javax.inject.Provider<ServicePlatform> platformProvider) {
    this.module = module;
    this.valueProvider = valueProvider;
    this.platformProvider = platformProvider;
  }

  /**
   * The parity of hiddenFlag plus 41 chooses a branch before the binding is built. With the
   * initial hiddenFlag of 1 the sum is 42, so the lower path runs.
   */
  public ServiceBinding provide() {
    int i0 = 2 % 2;
    int i = hiddenFlag + 41;
    hiddenCounter = i % 128;
    if (i % 2 != 0) {
      provide(module, valueProvider.get(), platformProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    ServiceBinding binding =
        provide(module, valueProvider.get(), platformProvider.get());
    int i2 = hiddenCounter + 39;
    hiddenFlag = i2 % 128;
    int i3 = i2 % 2;
    return binding;
  }

  public static ServiceModuleProvider create(CallistoServiceModule module,
      javax.inject.Provider<ServiceValue> valueProvider,
      javax.inject.Provider<ServicePlatform> platformProvider) {
    int i0 = 2 % 2;
    ServiceModuleProvider serviceModuleProvider =
        new ServiceModuleProvider(module, valueProvider, platformProvider);
    int i = hiddenCounter + 11;
    hiddenFlag = i % 128;
    int i2 = i % 2;
    return serviceModuleProvider;
  }

  /**
   * Calls provideServiceBinding directly on instance, so a null module throws NullPointerException
   * before any binding is made.
   */
  public static ServiceBinding provide(CallistoServiceModule instance,
      ServiceValue value, ServicePlatform platform) {
    int i0 = 2 % 2;
    int i = hiddenCounter + 83;
    hiddenFlag = i % 128;
    int i2 = i % 2;
    ServiceBinding gson =
        ProvisionChecks.requireProvided(instance.provideServiceBinding(value, platform));
    int i3 = hiddenFlag + 113;
    hiddenCounter = i3 % 128;
    int i4 = i3 % 2;
    return gson;
  }
}
