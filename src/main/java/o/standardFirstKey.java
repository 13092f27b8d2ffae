/*
 * Dagger factory that produces a DisplayPower wrapping a shared.PlatformType taken from an
 * injected provider. get() calls create(), which asks the provider for an adapter on every call
 * and passes it to the static createPower. of() builds the factory around a provider. Each method
 * also advances the static counters modulo 128, which keeps them between 0 and 127.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class standardFirstKey implements Factory {
  // Counters that steer which of two equivalent code paths runs.
  private static int predicateSeed;
  private static int predicateState = 1;
  private final Provider<shared.PlatformType> adapterProvider;

  public standardFirstKey(Provider<shared.PlatformType> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = predicateSeed + 25;
    predicateState = next % 128;
    int parity = next % 2;
    DisplayPower power = create();
    int after = predicateState + 43;
    predicateSeed = after % 128;
    int afterParity = after % 2;
    return power;
  }

  /**
   * Each call gets an adapter from the provider and builds a new DisplayPower around it.
   */
  public DisplayPower create() {
      int zero = 2 % 2;
      int next = predicateSeed + 49;
      predicateState = next % 128;
      DisplayPower power;
      if (next % 2 == 0) {
          power = createPower(adapterProvider.get());
          int failure = 25 / 0;
      } else {
          power = createPower(adapterProvider.get());
      }
      int after = predicateSeed + 97;
      predicateState = after % 128;
      if (after % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return power;
  }

  public static standardFirstKey of(Provider<shared.PlatformType> adapterProvider) {
    int zero = 2 % 2;
    standardFirstKey key = new standardFirstKey(adapterProvider);
    int next = predicateState + 21;
    predicateSeed = next % 128;
    int parity = next % 2;
    return key;
  }

  public static DisplayPower createPower(shared.PlatformType adapter) {
    int zero = 2 % 2;
    DisplayPower power = new DisplayPower(adapter);
    // For example, a predicateState of 1 gives 118, which is stored in predicateSeed.
    int next = predicateState + 117;
    predicateSeed = next % 128;
    int parity = next % 2;
    return power;
  }
}
