/*
 * Dagger factory chain: get() calls provide(), which pulls a WelleTiaWorker.Factory from the
 * provider and passes it to the static provide, which wraps it in a new app.WelleTiaWorkerFactory.
 * Each method also updates the static counter and shadowCounter modulo 128. get() and the instance
 * provide() return only on even sums and throw otherwise. Traced after create(): counter becomes
 * 115, get() sets shadowCounter to 124, provide() sums 115 + 95 = 210 (even), and the static
 * provide sets shadowCounter to 116. counter then becomes (116 + 15) % 128 = 3, and get() sums 3 +
 * 51 = 54, which is even, so it returns.
 */
package o;

import com.calmevan.wearos.WelleTiaWorker;

/**
 * Binding factory that wraps the provided worker factory in an app.WelleTiaWorkerFactory (the WorkerFactory).
 */
public final class WelleTiaWorkerFactory implements dagger.internal.Factory {

  // Call-state counters updated on every call.
  private static int counter = 1;

  private static int shadowCounter;

  /**
   * Read once per provide() call, and the static provide builds a new app.WelleTiaWorkerFactory
   * each time, so no instance is reused.
   */
  private final javax.inject.Provider<WelleTiaWorker.Factory> provider;

  public WelleTiaWorkerFactory(
      javax.inject.Provider<WelleTiaWorker.Factory> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    var randomGeneratorWithSeed = 2 % 2;
    var entrySum = counter + 9;
    var defineSegmentCount = entrySum % 128;
    shadowCounter = defineSegmentCount;
    var applyTransform = entrySum % 2;
    var textSegment = provide();
    var activityInstance = counter + 51;
    var exitSum = activityInstance % 128;
    shadowCounter = exitSum;
    var clearResultSet = activityInstance % 2;
    if (clearResultSet == 0) {
      return textSegment;
    } else {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Always returns the new factory; its only side effect is setting counter to (shadowCounter +
   * 115) % 128.
   */
  public static WelleTiaWorkerFactory create(
      javax.inject.Provider<WelleTiaWorker.Factory> provider) {
    var randomGeneratorWithSeed = 2 % 2;
    var isConfigChangeValue = new WelleTiaWorkerFactory(provider);
    var clearResultSet = shadowCounter + 115;
    counter = clearResultSet % 128;
    var preparedCapacity = clearResultSet % 2;
    return isConfigChangeValue;
  }

  /**
   * Returns a new instance on every call and sets shadowCounter to (counter + 1) % 128.
   */
  public static app.WelleTiaWorkerFactory provide(WelleTiaWorker.Factory dependencies) {
    var randomGeneratorWithSeed = 2 % 2;
    var isConfigChangeValue = new app.WelleTiaWorkerFactory(dependencies);
    var preparedCapacity = counter + 1;
    shadowCounter = preparedCapacity % 128;
    var executionId = preparedCapacity % 2;
    return isConfigChangeValue;
  }

  public app.WelleTiaWorkerFactory provide() {
    var randomGeneratorWithSeed = 2 % 2;
    var applyTransform = counter + 95;
    var textSegment = applyTransform % 128;
    shadowCounter = textSegment;
    var defineSegmentCount = applyTransform % 2;
    if (!(defineSegmentCount != 0)) {
      var resultSetSize = WelleTiaWorkerFactory.provide(provider.get());
      var executionId = shadowCounter + 15;
      counter = executionId % 128;
      var activityInstance = executionId % 2;
      return resultSetSize;
    } else {
      WelleTiaWorkerFactory.provide(provider.get());
      ((Object) null).hashCode();
      throw null;
    }
  }

}
