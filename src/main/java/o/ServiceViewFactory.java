/*
 * Obtains a ServiceResult by calling the module's provideServiceResult instead of a constructor,
 * through Dagger's Factory interface. The module is held directly while the value and platform
 * come from providers. createServiceResult fetches both on each call and hands them with the
 * module to resolve, the single place where the result is produced.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import dagger.internal.Factory;

public final class ServiceViewFactory implements Factory {
  /**
   * Held as an instance rather than a provider, so every result comes from this same module
   * object.
   */
  private final CallistoServiceModule serviceModule;

  private final javax.inject.Provider<ServiceValue> valueProvider;

  private final javax.inject.Provider<PlatformTarget> platformProvider;

  @Override
  public Object get() {
    return createServiceResult();
  }

  public ServiceViewFactory(CallistoServiceModule serviceModule, javax.inject.Provider<ServiceValue> valueProvider,
      javax.inject.Provider<PlatformTarget> platformProvider) {
    this.serviceModule = serviceModule;
    this.valueProvider = valueProvider;
    this.platformProvider = platformProvider;
  }

  public ServiceResult createServiceResult() {
    return resolve(serviceModule, valueProvider.get(), platformProvider.get());
  }

  public static ServiceViewFactory create(CallistoServiceModule serviceModule,
      javax.inject.Provider<ServiceValue> valueProvider,
      javax.inject.Provider<PlatformTarget> platformProvider) {
    return new ServiceViewFactory(serviceModule, valueProvider, platformProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
   * non-null return from resolve is guaranteed and a null from provideServiceResult fails here.
   */
  public static ServiceResult resolve(
      CallistoServiceModule instance, ServiceValue value, PlatformTarget platform) {
    // The module's result is not returned as is. It is always passed through
    // Preconditions.checkNotNullFromProvides first.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideServiceResult(value, platform));
  }
}
