/*
 * Creates ProfileSerializer instances around a ValueCache taken from the injected provider: get
 * calls createSerializer, which reads the provider once and passes the cache to the static
 * newSerializer. create constructs the factory, and every method updates the static seed and
 * counter fields the class shares.
 */
package app;

import javax.inject.Provider;

public final class ProfileSerializerProvider implements ObjectFactory {

  // Branch counters: every call advances them and their parity picks the path taken.
  private static int seed = 1;

  private static int counter;
  private final Provider<ValueCache> cacheProvider;

  @Override public Object get() {
    // When create ran first from zero counters, seed is 97, so i is 132, counter becomes 4 and the
    // even remainder keeps odd false.
    int i = seed + 35;
    counter = i % 128;
    boolean odd = i % 2 != 0;
    ProfileSerializer createSerializer = createSerializer();
    if (odd) {
      int i2 = 64 / 0;
    }
    return createSerializer;
  }

  public ProfileSerializerProvider(Provider<ValueCache> cacheProvider) {
    try {
      this.cacheProvider = cacheProvider;
    } catch (Exception e) {
      throw e;
    }
  }

  public ProfileSerializer createSerializer() {
    int i = seed + 69;
    counter = i % 128;
    int i2 = i % 2;
    ProfileSerializer newSerializer = newSerializer(cacheProvider.get());
    int i3 = seed + 53;
    counter = i3 % 128;
    if (i3 % 2 != 0) {
      try {
        Object obj = null;
        obj.hashCode();
        return newSerializer;
      } catch (Throwable th) {
        throw th;
      }
    }
    return newSerializer;
  }

  public static ProfileSerializerProvider create(Provider<ValueCache> cacheProvider) {
    ProfileSerializerProvider profileSerializerProvider = new ProfileSerializerProvider(cacheProvider);
    // From counter 0, i is 97 and odd, so seed becomes 97 and the factory is returned at once.
    int i = counter + 97;
    seed = i % 128;
    if (i % 2 == 0) {
      try {
        Object obj = null;
        obj.hashCode();
        return profileSerializerProvider;
      } catch (Throwable th) {
        throw th;
      }
    }
    return profileSerializerProvider;
  }

  public static ProfileSerializer newSerializer(ValueCache cache) {
    ProfileSerializer profileSerializer = new ProfileSerializer(cache);
    int i = seed + 53;
    counter = i % 128;
    int i2 = i % 2;
    return profileSerializer;
  }
}
