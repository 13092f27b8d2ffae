/*
 * Injection factory for ManagedService. get delegates to provide, provide pulls one value from
 * each of the four providers per call and passes them to the static newInstance, and create is a
 * static alternative to the constructor. Every method except the constructor also updates two
 * static counters that all instances share.
 */
package app;

import javax.inject.Provider;

public final class ManagedServiceFactory
  implements InjectFactory
{
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<Monitor> monitorProvider;
  private final Provider<Repository<Record>> repositoryProvider;
  // Opaque control-flow state.
  private static int flowIndex;
  /**
   * Each update stores a non-negative sum reduced modulo 128, so both counters stay within 0..127.
   * They start at 0 and 1.
   */
  private static int flowState = 1;
  
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int j = flowIndex + 95;
    flowState = j % 128;
    int k = j % 2;
    ManagedService service = provide();
    int m = flowIndex + 29;
    flowState = m % 128;
    int n = m % 2;
    return service;
  }
  
  /**
   * The parameter order (repository, dispatcher, preferences, monitor) differs from the field
   * declaration order. create and newInstance use the same repository-first order.
   */
  public ManagedServiceFactory(Provider<Repository<Record>> repositoryProvider, Provider<Dispatcher> dispatcherProvider, Provider<Preferences> preferencesProvider, Provider<Monitor> monitorProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesProvider = preferencesProvider;
    this.monitorProvider = monitorProvider;
  }
  
  public ManagedService provide()
  {
    int i = 2 % 2;
    int j = flowIndex + 17;
    flowState = j % 128;
    int k = j % 2;
    // Each call asks every provider again, so the providers, not this factory, decide whether
    // values are shared between calls.
    ManagedService service = newInstance(repositoryProvider.get(), dispatcherProvider.get(), preferencesProvider.get(), monitorProvider.get());
    int m = flowState + 61;
    flowIndex = m % 128;
    int n = m % 2;
    return service;
  }
  
  public static ManagedServiceFactory create(Provider<Repository<Record>> repositoryProvider, Provider<Dispatcher> dispatcherProvider, Provider<Preferences> preferencesProvider, Provider<Monitor> monitorProvider)
  {
    int i = 2 % 2;
    ManagedServiceFactory factory = new ManagedServiceFactory(repositoryProvider, dispatcherProvider, preferencesProvider, monitorProvider);
    int j = flowIndex + 123;
    flowState = j % 128;
    int k = j % 2;
    return factory;
  }
  
  public static ManagedService newInstance(Repository<Record> repository, Dispatcher dispatcher, Preferences preferences, Monitor monitor)
  {
    int i = 2 % 2;
    // Builds the service directly from ready values, without going through the providers.
    ManagedService service = new ManagedService(repository, dispatcher, preferences, monitor);
    int j = flowState + 25;
    flowIndex = j % 128;
    if (j % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return service;
  }
}
