/*
 * Builds TileCacheBudgetType objects on demand: get() calls create(), which asks each provider for
 * a layout and a queue and passes them to the static newInstance to construct the result. The two
 * static counters are shared by all instances and change on every call, but they feed nothing into
 * the objects built.
 */
package app;

import o.CircularRevealFrameLayout;

public final class ArraySerializerFactory implements InstanceFactory {
  private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
  private final javax.inject.Provider<ConcurrentQueue> queueProvider;
  /**
   * Every update takes the value modulo 128, so both counters stay within 0 to 127.
   */
  private static int flowCounter = 0;
  private static int flowSeed = 1;

  public ArraySerializerFactory(
      javax.inject.Provider<CircularRevealFrameLayout> layoutProvider,
      javax.inject.Provider<ConcurrentQueue> queueProvider) {
    this.layoutProvider = layoutProvider;
    this.queueProvider = queueProvider;
  }

  public TileCacheBudgetType create() {
    int zero = 2 % 2;
    // Starting from flowCounter 0, step is 13 and flowSeed becomes 13. Then nextStep is 138 and
    // flowCounter ends at 10.
    int step = flowCounter + 13;
    flowSeed = step % 128;
    int parity = step % 2;
    TileCacheBudgetType tileCacheBudgetType =
        newInstance(layoutProvider.get(), queueProvider.get());
    int nextStep = flowSeed + 125;
    flowCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      int trap = 10 / 0;
    }
    return tileCacheBudgetType;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowCounter + 69;
    flowSeed = step % 128;
    int parity = step % 2;
    TileCacheBudgetType tileCacheBudgetType = create();
    int nextStep = flowCounter + 65;
    flowSeed = nextStep % 128;
    int nextParity = nextStep % 2;
    return tileCacheBudgetType;
  }

  /**
   * Static counterpart of the constructor that stores the providers without calling them, so
   * nothing is built until create or get runs.
   */
  public static ArraySerializerFactory newFactory(
      javax.inject.Provider<CircularRevealFrameLayout> layoutProvider,
      javax.inject.Provider<ConcurrentQueue> queueProvider) {
    int zero = 2 % 2;
    ArraySerializerFactory arraySerializerFactory = new ArraySerializerFactory(layoutProvider, queueProvider);
    int step = flowSeed + 7;
    flowCounter = step % 128;
    int parity = step % 2;
    return arraySerializerFactory;
  }

  public static TileCacheBudgetType newInstance(
      CircularRevealFrameLayout layout, ConcurrentQueue queue) {
    int zero = 2 % 2;
    TileCacheBudgetType tileCacheBudgetType = new TileCacheBudgetType(layout, queue);
    int step = flowSeed + 121;
    flowCounter = step % 128;
    int parity = step % 2;
    return tileCacheBudgetType;
  }
}
