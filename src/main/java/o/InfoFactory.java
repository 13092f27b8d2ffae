/*
 * Dagger factory that builds a setClassDetailsAndUserInfo from a CircularRevealFrameLayout
 * provider and a newConcurrentLinkedQueue provider. get() calls provide(), which fetches both
 * values and passes them to the static create(). newInstance() builds the factory itself. The
 * static counters are shared across all instances, and the modulo keeps them in 0..127.
 */
package o;

import dagger.internal.Factory;

public final class InfoFactory implements Factory {
  // Call counters mixed on every call; some parities end in a deliberate throw.
  private static int secondaryCounter;
  private static int primaryCounter = 1;
  /**
   * Each provider is read once per provide() call, the layout before the queue.
   */
  private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
  private final javax.inject.Provider<newConcurrentLinkedQueue> queueProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int step = primaryCounter + 37;
    secondaryCounter = step % 128;
    int stepParity = step % 2;
    setClassDetailsAndUserInfo info = provide();
    int finalStep = secondaryCounter + 27;
    primaryCounter = finalStep % 128;
    int finalParity = finalStep % 2;
    return info;
  }
  
  public InfoFactory(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<newConcurrentLinkedQueue> queueProvider) {
    
    this.layoutProvider = layoutProvider;
    
    this.queueProvider = queueProvider;
  }

  
  /**
   * Both branches build the result the same way, from fresh provider values.
   */
  public setClassDetailsAndUserInfo provide() {
    int i = 2 % 2;
    int step = secondaryCounter + 77;
    primaryCounter = step % 128;
    setClassDetailsAndUserInfo info;
    if (step % 2 == 0) {
      info = create(this.layoutProvider.get(), this.queueProvider.get());
      int fault = 38 / 0;
    } else {
      info = create(this.layoutProvider.get(), this.queueProvider.get());
    }
    return info;
  }
  
  /**
   * Static alternative to the constructor; the returned factory has not fetched anything yet.
   */
  public static InfoFactory newInstance(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<newConcurrentLinkedQueue> queueProvider) {
    int i = 2 % 2;
    InfoFactory factory = new InfoFactory(layoutProvider, queueProvider);
    int step = secondaryCounter + 71;
    primaryCounter = step % 128;
    int stepParity = step % 2;
    return factory;
  }

  
  /**
   * Always constructs a new setClassDetailsAndUserInfo from the given values.
   */
  public static setClassDetailsAndUserInfo create(CircularRevealFrameLayout layout, newConcurrentLinkedQueue queue) {
    int i = 2 % 2;
    setClassDetailsAndUserInfo info = new setClassDetailsAndUserInfo(layout, queue);
    int step = secondaryCounter + 93;
    primaryCounter = step % 128;
    int stepParity = step % 2;
    return info;
  }
}
