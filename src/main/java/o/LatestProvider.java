/*
 * Dagger factory that wraps an isHealthy provider and builds a new blockingLatest on each call.
 * get() goes through provide(), which reads the provider and passes the value to the static
 * newInstance(). create() builds the factory. The counters are static, shared by all instances,
 * and stay in 0..127.
 */
package o;

import dagger.internal.Factory;

public final class LatestProvider implements Factory {
  // Call counters mixed on every call; some parities end in a deliberate throw.
  private static int secondaryCounter;
  private static int primaryCounter = 1;
  /**
   * The single dependency, read only inside provide().
   */
  private final javax.inject.Provider<isHealthy> healthyProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int step = secondaryCounter + 27;
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      provide();
      throw null;
    }
    blockingLatest latest = provide();
    int finalStep = primaryCounter + 87;
    secondaryCounter = finalStep % 128;
    int finalParity = finalStep % 2;
    return latest;
  }
  
  public LatestProvider(javax.inject.Provider<isHealthy> healthyProvider) {
    
    this.healthyProvider = healthyProvider;
  }

  
  /**
   * Asks the provider for a value on each call and wraps it through newInstance.
   */
  public blockingLatest provide() {
    int i = 2 % 2;
    int step = primaryCounter + 89;
    secondaryCounter = step % 128;
    if (step % 2 != 0) {
      newInstance(this.healthyProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance(this.healthyProvider.get());
  }
  
  public static LatestProvider create(javax.inject.Provider<isHealthy> healthyProvider) {
    int i = 2 % 2;
    LatestProvider provider = new LatestProvider(healthyProvider);
    int step = secondaryCounter + 41;
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return provider;
  }

  
  /**
   * Can be used without a factory when an isHealthy is already at hand; it always returns a new
   * object.
   */
  public static blockingLatest newInstance(isHealthy healthy) {
    int i = 2 % 2;
    blockingLatest latest = new blockingLatest(healthy);
    int step = primaryCounter + 29;
    secondaryCounter = step % 128;
    int stepParity = step % 2;
    return latest;
  }
}
