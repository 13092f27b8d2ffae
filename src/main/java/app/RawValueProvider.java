/*
 * Supplies RawValue objects built around a ValueCache: get delegates to provide, which reads the
 * cache provider and calls the static newRawValue constructor. create builds the factory. Every
 * method writes the class-wide static seed and counter fields.
 */
package app;

import javax.inject.Provider;

public final class RawValueProvider implements ObjectFactory {

  // Branch counters: every call advances them and their parity picks the path taken.
  private static int seed = 1;

  private static int counter;

  private final Provider<ValueCache> cacheProvider;

  @Override
  public Object get() {
    try {
      int i = seed + 31;
      counter = i % 128;
      int i2 = i % 2;
      RawValue rawValue = provide();
      int i3 = seed + 85;
      counter = i3 % 128;
      int i4 = i3 % 2;
      return rawValue;
    } catch (Exception e) {
      throw e;
    }
  }

  public RawValueProvider(Provider<ValueCache> provider) {
    try {
      cacheProvider = provider;
    } catch (Exception e) {
      throw e;
    }
  }

  public RawValue provide() {
    RawValue rawValue;
    // If create ran first from zero counters, seed is 23; get then sets counter to 54, so here i
    // is 105, odd, and the first branch builds the value.
    int i = counter + 51;
    seed = i % 128;
    if (!(i % 2 == 0)) {
      rawValue = newRawValue(cacheProvider.get());
    } else {
      rawValue = newRawValue(cacheProvider.get());
      Object obj = null;
      obj.hashCode();
    }
    return rawValue;
  }

  public static RawValueProvider create(Provider<ValueCache> provider) {
    RawValueProvider rawValueProvider = new RawValueProvider(provider);
    int i = counter + 23;
    seed = i % 128;
    int i2 = i % 2;
    return rawValueProvider;
  }

  public static RawValue newRawValue(ValueCache valueCache) {
    try {
      RawValue rawValue = new RawValue(valueCache);
      // With seed at 105 after provide, i is 162, even, so counter becomes 34 and the value is
      // returned at once.
      int i = seed + 57;
      counter = i % 128;
      if (i % 2 == 0) {
        return rawValue;
      }
      int length = ((Object[]) null).length;
      return rawValue;
    } catch (Throwable th) {
      throw th;
    }
  }
}
