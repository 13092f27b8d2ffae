/*
 * Injection factory that builds a ValueMap from a SharedRepository provider and a
 * ResourceRepository provider. get() goes through createMap(), which resolves both providers and
 * hands the results to the static createMap; factory() constructs the factory itself. The static
 * counters are shared by all instances and each method rewrites one of them modulo 128, so their
 * values depend on the order of calls across the class.
 */
package app;

public final class ValueMapFactory
    implements InstanceFactory {
  // Counters driving opaque branch checks.
  private static int branchCounter;
  private static int branchState = 1;
  /**
   * Both providers are held, not resolved, so each createMap() call asks them again.
   */
  private final javax.inject.Provider<SharedRepository> textProvider;
  private final javax.inject.Provider<ResourceRepository> idProvider;

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int next = branchState + 21;
    branchCounter = next % 128;
    if (next % 2 != 0) {
      createMap();
      ((Object) null).hashCode();
      throw null;
    }
    return createMap();
  }

  public ValueMapFactory(javax.inject.Provider<SharedRepository> textProvider,
      javax.inject.Provider<ResourceRepository> idProvider) {
    this.textProvider = textProvider;
    this.idProvider = idProvider;
  }

  /**
   * textProvider is resolved before idProvider, matching the order of the static createMap's
   * parameters.
   */
  public ValueMap createMap() {
    int ignored = 2 % 2;
    int next = branchState + 125;
    branchCounter = next % 128;
    if (next % 2 != 0) {
      createMap(textProvider.get(),
          idProvider.get());
      throw null;
    }
    ValueMap map = createMap(textProvider.get(),
        idProvider.get());
    int after = branchCounter + 73;
    branchState = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return map;
  }

  /**
   * Static equivalent of the constructor; the providers are stored without being resolved.
   */
  public static ValueMapFactory factory(javax.inject.Provider<SharedRepository> textProvider,
      javax.inject.Provider<ResourceRepository> idProvider) {
    int ignored = 2 % 2;
    ValueMapFactory factory = new ValueMapFactory(textProvider, idProvider);
    int next = branchState + 53;
    branchCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Builds the map from already resolved dependencies; the counter update after it does not affect
   * the returned map.
   */
  public static ValueMap createMap(SharedRepository repository, ResourceRepository resId) {
    int ignored = 2 % 2;
    ValueMap map = new ValueMap(repository, resId);
    // With branchState at its initial 1, next is 86 and branchCounter becomes 86 % 128 = 86.
    int next = branchState + 85;
    branchCounter = next % 128;
    int parity = next % 2;
    return map;
  }
}
