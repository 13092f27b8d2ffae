/*
 * Dagger factory that builds a DependentComponent from the Dependencies supplied by an injected
 * Provider. get goes through provide, which asks the provider for a Dependencies value and passes
 * it to the static newComponent, which wraps it in a new DependentComponent. create is the static
 * way to make the factory. The static counters flowState and flowToggle are shared by all
 * instances and rewritten on each call, but no returned component depends on them.
 */
package app;

import javax.inject.Provider;

public final class DependentComponentFactory implements dagger.internal.Factory {
  private static int flowState = 1;
  private static int flowToggle = 0;
  /**
   * Queried on each provide call, and newComponent always constructs a new object, so no component
   * is cached between calls.
   */
  private final            Provider<DependentComponent.Dependencies>                                       dependenciesProvider;

  @java.lang.Override
  public Object get() {
    int b = 2 % 2;
    int l = DependentComponentFactory.flowState + 11;
    DependentComponentFactory.flowToggle = l % 128;
    DependentComponent component;
    if (l % 2 != 0) {
      component = provide();
      int i0 = 42 / 0;
    } else {
      component = provide();
    }
    int i = DependentComponentFactory.flowState + 23;
    DependentComponentFactory.flowToggle = i % 128;
    int i1 = i % 2;
    return component;
  }

  public DependentComponentFactory(Provider<DependentComponent.Dependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  public DependentComponent provide() {
    int b = 2 % 2;
    int l = DependentComponentFactory.flowState + 3;
    DependentComponentFactory.flowToggle = l % 128;
    if (l % 2 != 0) {
      newComponent(dependenciesProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    return newComponent(dependenciesProvider.get());
  }

  public static DependentComponentFactory create(Provider<DependentComponent.Dependencies> provider) {
    int b = 2 % 2;
    DependentComponentFactory factory = new DependentComponentFactory(provider);
    int l = DependentComponentFactory.flowState + 39;
    DependentComponentFactory.flowToggle = l % 128;
    int i = l % 2;
    return factory;
  }

  /**
   * Needs no factory instance; each call constructs a new DependentComponent around the given
   * dependencies.
   */
  public static DependentComponent newComponent(DependentComponent.Dependencies dependencies) {
    int b = 2 % 2;
    DependentComponent component = new DependentComponent(dependencies);
    int l = DependentComponentFactory.flowState + 35;
    DependentComponentFactory.flowToggle = l % 128;
    int i = l % 2;
    return component;
  }
}
