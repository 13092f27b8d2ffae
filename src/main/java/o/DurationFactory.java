/*
 * Builds PushDuration instances for dependency injection. get() calls provide(), which pulls a
 * DurationValues from the stored provider and hands it to the static createDuration, and
 * createDuration wraps it in a new PushDuration. The static create() wraps a provider in a new
 * factory. The counters are updated along the way but never reach the values.
 */
package o;

import dagger.internal.Factory;

public final class DurationFactory implements Factory {
  // Counters that only drive opaque branch conditions.
  private static int flowCounter;
  private static int flowState = 1;
  /**
   * This provider is queried on every provide() call, so each PushDuration wraps whatever the
   * provider returns at that moment.
   */
  private final javax.inject.Provider<DurationValues> valuesProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int n2 = flowCounter + 25;
    flowState = n2 % 128;
    PushDuration duration;
    if (n2 % 2 == 0) {
      duration = provide();
      int n3 = 37 / 0;
    } else {
      duration = provide();
    }
    int n4 = flowState + 19;
    flowCounter = n4 % 128;
    int n5 = n4 % 2;
    return duration;
  }

  public DurationFactory(javax.inject.Provider<DurationValues> provider) {
    this.valuesProvider = provider;
  }

  public PushDuration provide() {
    int n0 = 2 % 2;
    int n2 = flowState + 17;
    flowCounter = n2 % 128;
    int n3 = n2 % 2;
    PushDuration duration = DurationFactory.createDuration(this.valuesProvider.get());
    int n4 = flowCounter + 55;
    flowState = n4 % 128;
    if (n4 % 2 == 0) {
      int n5 = 89 / 0;
    }
    return duration;
  }

  public static DurationFactory create(javax.inject.Provider<DurationValues> provider) {
    int n = 2 % 2;
    DurationFactory durationFactory = new DurationFactory(provider);
    int n2 = flowCounter + 113;
    flowState = n2 % 128;
    if (n2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return durationFactory;
  }

  public static PushDuration createDuration(DurationValues values) {
    int n = 2 % 2;
    // A new PushDuration is made on every call, and nothing is cached here.
    PushDuration duration = new PushDuration(values);
    int n2 = flowState + 107;
    flowCounter = n2 % 128;
    int n3 = n2 % 2;
    return duration;
  }

}
