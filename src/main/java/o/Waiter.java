/*
 * Supplies ProvidedComponent objects through the ProvisionFactory contract. Both create and the
 * constructor store a Provider of ComponentDependency. get calls provideInstance, which asks that
 * provider for a dependency and passes it to newInstance. newInstance builds a new
 * ProvidedComponent on every call, so nothing is cached between calls.
 */
package o;

public final class Waiter implements ProvisionFactory {
  private static int phase = 1;
  private static int cycle;
  /**
   * Final and set only by the constructor. provideInstance queries it again on each call.
   */
  private final javax.inject.Provider<ComponentDependency> dependencyProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = cycle + 29;
    phase = i1 % 128;
    if (i1 % 2 == 0) {
      provideInstance();
      ((Object) null).hashCode();
      throw null;
    }
    ProvidedComponent component = provideInstance();
    int i2 = cycle + 93;
    phase = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return component;
  }

  public Waiter(javax.inject.Provider<ComponentDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public ProvidedComponent provideInstance() {
    int i = 2 % 2;
    int i1 = cycle + 49;
    phase = i1 % 128;
    ProvidedComponent component;
    if (i1 % 2 == 0) {
      component = newInstance(this.dependencyProvider.get());
      int i2 = 36 / 0;
    } else {
      component = newInstance(this.dependencyProvider.get());
    }
    return component;
  }

  public static Waiter create(javax.inject.Provider<ComponentDependency> provider) {
    int i = 2 % 2;
    Waiter waiter = new Waiter(provider);
    int i1 = phase + 105;
    cycle = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 14 / 0;
    }
    return waiter;
  }

  /**
   * Static, so a component can be built from a dependency without any factory or provider.
   */
  public static ProvidedComponent newInstance(ComponentDependency dependency) {
    int i = 2 % 2;
    ProvidedComponent component = new ProvidedComponent(dependency);
    int i1 = cycle + 61;
    phase = i1 % 128;
    int i2 = i1 % 2;
    return component;
  }
}
