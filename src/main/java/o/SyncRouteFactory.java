/*
 * Dagger factory that builds a SyncRoute from three injected providers. get delegates to
 * newInstance, which reads one value from each provider and passes them to the static
 * createUnaccent, where the SyncRoute constructor runs. The static create only wraps the providers
 * and does not read them. Each method reads and rewrites the two static counters, which every
 * instance shares; the modulo keeps them in 0 to 127.
 */
package o;

public final class SyncRouteFactory implements dagger.internal.Factory {
  private static int counterA = 1;

  private static int counterB;

  private final javax.inject.Provider<WktStepTarget> targetProvider;

  private final javax.inject.Provider<SyncType> typeProvider;

  private final javax.inject.Provider<UnityException> errorProvider;

  public SyncRouteFactory(javax.inject.Provider<WktStepTarget> targetProvider,
      javax.inject.Provider<SyncType> typeProvider,
      javax.inject.Provider<UnityException> errorProvider) {
    this.targetProvider = targetProvider;
    this.typeProvider = typeProvider;
    this.errorProvider = errorProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = counterB + 11;
    counterA = next % 128;
    if (next % 2 == 0) {
      newInstance();
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance();
  }

  public SyncRoute newInstance() {
    int zero = 2 % 2;
    int next = counterB + 123;
    counterA = next % 128;
    if (next % 2 == 0) {
      createUnaccent(targetProvider.get(), typeProvider.get(), errorProvider.get());
      throw null;
    }
    // get is called on each provider once for every route built, so whether routes share
    // dependencies depends on how those providers are bound.
    SyncRoute route = createUnaccent(targetProvider.get(), typeProvider.get(), errorProvider.get());
    int after = counterA + 109;
    counterB = after % 128;
    int parity = after % 2;
    return route;
  }

  public static SyncRouteFactory create(javax.inject.Provider<WktStepTarget> targetProvider,
      javax.inject.Provider<SyncType> typeProvider,
      javax.inject.Provider<UnityException> errorProvider) {
    int zero = 2 % 2;
    SyncRouteFactory factory = new SyncRouteFactory(targetProvider, typeProvider, errorProvider);
    int next = counterA + 111;
    counterB = next % 128;
    if (next % 2 != 0) {
      int failure = 5 / 0;
    }
    return factory;
  }

  /**
   * Builds the route from dependencies that are already resolved, so callers can use it without a
   * factory instance.
   */
  public static SyncRoute createUnaccent(WktStepTarget target, SyncType type,
      UnityException errorHandler) {
    int zero = 2 % 2;
    SyncRoute route = new SyncRoute(target, type, errorHandler);
    int next = counterB + 83;
    counterA = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return route;
  }
}
