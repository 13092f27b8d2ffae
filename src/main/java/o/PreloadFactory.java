/*
 * Supplies DeletePreloadBinding objects for Dagger. The get method delegates to provide, which
 * reads one PreloadDependency from its provider and passes it to the static provideInstance.
 * There, DeletePreloadFragmentModule.Companion.provideDeletePreloadBinding builds the binding,
 * which then passes through ProvisionChecks.requireNonNull. Each method advances the static
 * counters modulo 128.
 */
package o;

import com.calmevan.classes.list.digital.classes.preload.DeletePreloadFragmentModule;

public final class PreloadFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<PreloadDependency> provider;

  // Counters updated by inserted control-flow checks.
  private static int counter;

  private static int nextCounter = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = counter + 27;
    nextCounter = i1 % 128;
    int i2 = i1 % 2;
    DeletePreloadBinding res = provide();
    int i3 = counter + 121;
    nextCounter = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return res;
  }

  public PreloadFactory(javax.inject.Provider<PreloadDependency> provider) {
    this.provider = provider;
  }

  public DeletePreloadBinding provide() {
    int i = 2 % 2;
    int i1 = counter + 119;
    nextCounter = i1 % 128;
    int i2 = i1 % 2;
    // A fresh dependency is requested on each call, so the provider's own scoping decides whether
    // it is shared.
    DeletePreloadBinding res = provideInstance(provider.get());
    int i3 = nextCounter + 35;
    counter = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return res;
  }

  /**
   * Static creator that only wraps the provider and does not build a binding yet.
   */
  public static PreloadFactory create(javax.inject.Provider<PreloadDependency> provider) {
    int i = 2 % 2;
    PreloadFactory factory = new PreloadFactory(provider);
    int i1 = nextCounter + 85;
    counter = i1 % 128;
    int i2 = i1 % 2;
    return factory;
  }

  public static DeletePreloadBinding provideInstance(PreloadDependency dependency) {
    int i = 2 % 2;
    int i1 = nextCounter + 55;
    counter = i1 % 128;
    int i2 = i1 % 2;
    DeletePreloadBinding res = ProvisionChecks.requireNonNull(
        DeletePreloadFragmentModule.Companion.provideDeletePreloadBinding(dependency));
    int i3 = counter + 37;
    nextCounter = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 3 / 0;
    }
    return res;
  }

}
