/*
 * Builds BarWidthModel instances for Dagger. The factory holds providers for a BundleWriter and a
 * NextLookup. Each get() call goes through createBarWidth, which pulls one value from each
 * provider and hands both to the static create overload that calls the BarWidthModel constructor.
 * The other static create, which takes providers, is the entry point that wraps them in a new
 * factory.
 */
package app;

import javax.inject.Provider;

public final class BarWidthModelFactory implements dagger.internal.Factory {
  // State for the branch guards in the methods below.
  private static int guardState;
  private static int guardCounter = 1;

  /**
   * Queried anew on every createBarWidth call, so whether models share a BundleWriter depends on
   * how this provider is bound.
   */
  private final Provider<BundleWriter> bundleProvider;

  private final Provider<NextLookup> lookupProvider;

  public BarWidthModelFactory(Provider<BundleWriter> bundleProvider, Provider<NextLookup> lookupProvider) {
    this.bundleProvider = bundleProvider;
    this.lookupProvider = lookupProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int step = guardCounter + 53;
    guardState = step % 128;
    int parity = step % 2;
    BarWidthModel width = createBarWidth();
    int nextStep = guardState + 21;
    guardCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return width;
  }

  /**
   * Resolves the two dependencies in bundle-then-lookup order and passes them to the
   * model-building overload of create, which Java picks by argument types.
   */
  public BarWidthModel createBarWidth() {
    int ignored = 2 % 2;
    int step = guardState + 9;
    guardCounter = step % 128;
    BarWidthModel width;
    if (step % 2 == 0) {
      width = create(bundleProvider.get(), lookupProvider.get());
      int trap = 87 / 0;
    } else {
      width = create(bundleProvider.get(), lookupProvider.get());
    }
    int nextStep = guardState + 23;
    guardCounter = nextStep % 128;
    if (nextStep % 2 == 0) {
      int trap = 95 / 0;
    }
    return width;
  }

  public static BarWidthModelFactory create(Provider<BundleWriter> bundleProvider, Provider<NextLookup> lookupProvider) {
    int ignored = 2 % 2;
    BarWidthModelFactory factory = new BarWidthModelFactory(bundleProvider, lookupProvider);
    int step = guardState + 113;
    guardCounter = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return factory;
  }

  public static BarWidthModel create(BundleWriter bundle, NextLookup lookup) {
    int ignored = 2 % 2;
    BarWidthModel width = new BarWidthModel(bundle, lookup);
    int step = guardState + 5;
    guardCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return width;
  }
}
