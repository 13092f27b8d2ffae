/*
 * Builds plus_gMuBH34 values for dependency injection. get() calls createValue(), which resolves
 * the layout, budget type and id providers once each. It passes them to the static newValue(),
 * which calls the plus_gMuBH34 constructor. The static create() only stores the providers, so
 * nothing is resolved until get() runs. Every method except the constructor updates the shared
 * static counters.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImmutableMultimap implements Factory {
  private final Provider<CircularRevealFrameLayout> layoutProvider;

  private final Provider<TileCacheBudgetType> typeProvider;

  private final Provider<setSkipPrevDrawableResId> idProvider;

  public ImmutableMultimap(Provider<CircularRevealFrameLayout> layoutProvider,
      Provider<TileCacheBudgetType> typeProvider, Provider<setSkipPrevDrawableResId> idProvider) {
    this.layoutProvider = layoutProvider;
    this.typeProvider = typeProvider;
    this.idProvider = idProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = otherCounter + 77;
    counter = i1 % 128;
    int i2 = i1 % 2;
    plus_gMuBH34 value = createValue();
    int i3 = otherCounter + 41;
    counter = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return value;
  }

  public plus_gMuBH34 createValue() {
    int i0 = 2 % 2;
    int i = otherCounter + 61;
    counter = i % 128;
    if (i % 2 == 0) {
      newValue(layoutProvider.get(), typeProvider.get(), idProvider.get());
      throw null;
    }
    // The argument order follows newValue's parameters: layout, then budget type, then id.
    plus_gMuBH34 newValue = newValue(layoutProvider.get(), typeProvider.get(), idProvider.get());
    int i2 = otherCounter + 33;
    counter = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return newValue;
  }

  public static ImmutableMultimap create(Provider<CircularRevealFrameLayout> layoutProvider,
      Provider<TileCacheBudgetType> typeProvider, Provider<setSkipPrevDrawableResId> idProvider) {
    int i = 2 % 2;
    ImmutableMultimap immutableMultimap = new ImmutableMultimap(layoutProvider, typeProvider, idProvider);
    int i2 = otherCounter;
    int i3 = i2 + 97;
    counter = i3 % 128;
    int i4 = i3 % 2;
    return immutableMultimap;
  }

  /**
   * Lets callers that already hold the three dependencies build the value without going through
   * providers.
   */
  public static plus_gMuBH34 newValue(CircularRevealFrameLayout layout,
      TileCacheBudgetType budgetType, setSkipPrevDrawableResId idArg) {
    int i = 2 % 2;
    plus_gMuBH34 plus_gmubh34 = new plus_gMuBH34(layout, budgetType, idArg);
    int i2 = otherCounter;
    int i3 = i2 + 9;
    counter = i3 % 128;
    int i4 = i3 % 2;
    return plus_gmubh34;
  }

  /**
   * Static and shared by all instances; each update stores a sum modulo 128, so values stay within
   * 0 to 127.
   */
  private static int counter = 1;
  private static int otherCounter;
}
