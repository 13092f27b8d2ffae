/*
 * Supplies a ServiceManager for injection: get and createManager take a fresh ServicePlatform and
 * ServiceFunction from their providers and pass them to the module's provideServiceManager, whose
 * result goes through ProvidesChecks.checkProvided before the cast. The static provideManager
 * serves callers that already hold both values and do not need the providers.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class ModuleProviderFactory implements InjectionFactory {
  private final CallistoServiceModule module;

  private final javax.inject.Provider<ServicePlatform> platformProvider;

  private final javax.inject.Provider<ServiceFunction> functionProvider;

  public ModuleProviderFactory(final CallistoServiceModule module, final javax.inject.Provider<ServicePlatform> platformProvider, final javax.inject.Provider<ServiceFunction> functionProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.functionProvider = functionProvider;
  }

  @Override
  public Object get() {
    return createManager();
  }

  /**
   * Nothing is cached, so each call fetches new provider values and asks the module again.
   */
  public ServiceManager createManager() {
    return provideManager( module, platformProvider.get(), functionProvider.get());
  }

  public static ModuleProviderFactory create(final CallistoServiceModule module, final javax.inject.Provider<ServicePlatform> platformProvider, final javax.inject.Provider<ServiceFunction> functionProvider) {
    return new ModuleProviderFactory( module, platformProvider, functionProvider);
  }

  public static ServiceManager provideManager(final CallistoServiceModule module, final ServicePlatform platformProvider, final ServiceFunction functionProvider) {
    return (ServiceManager) ProvidesChecks.checkProvided(module.provideServiceManager( platformProvider, functionProvider));
  }
}
