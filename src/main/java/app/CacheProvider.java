/*
 * Builds a LookupCache on demand. get delegates to the instance createCache, which takes one
 * ValueSource and one PlatformInfo from its injected providers and passes them, with the stored
 * module, to the static createCache. The static overload asks the module for the cache through
 * provideLookupCache and passes the result through NullChecks.checkProvided before returning it.
 * The static create method wires the same three dependencies as the constructor.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class CacheProvider implements ObjectFactory {
  private static int counterA = 1;
  private static int counterB = 0;
  private final CallistoServiceModule module;

  private final javax.inject.Provider<ValueSource> valueProvider;

  private final javax.inject.Provider<PlatformInfo> platformProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = counterB + 105;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    // get returns the LookupCache that createCache builds, typed as Object to satisfy the
    // ObjectFactory contract.
    LookupCache cache = createCache();
    int i4 = counterA + 57;
    counterB = i4 % 128;
    int i5 = i4 % 2;
    return cache;
  }

  public CacheProvider(CallistoServiceModule module,
      javax.inject.Provider<ValueSource> valueProvider, javax.inject.Provider<PlatformInfo> platformProvider) {
    this.module = module;
    this.valueProvider = valueProvider;
    this.platformProvider = platformProvider;
  }

  public LookupCache createCache() {
    int i = 2 % 2;
    int i2 = counterA + 41;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    // Both providers are read on every call, so whether successive caches share one ValueSource or
    // PlatformInfo depends on how those providers were bound.
    LookupCache cache = createCache(module, valueProvider.get(), platformProvider.get());
    int i4 = counterB + 101;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return cache;
  }

  public static CacheProvider create(CallistoServiceModule module,
      javax.inject.Provider<ValueSource> valueProvider, javax.inject.Provider<PlatformInfo> platformProvider) {
    int i = 2 % 2;
    CacheProvider cacheProvider = new CacheProvider(module, valueProvider, platformProvider);
    int i2 = counterB + 111;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    return cacheProvider;
  }

  public static LookupCache createCache(CallistoServiceModule module, ValueSource value,
      PlatformInfo platform) {
    int i = 2 % 2;
    int i2 = counterA + 31;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    LookupCache cache = NullChecks.checkProvided(module.provideLookupCache(value, platform));
    int i4 = counterB + 101;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return cache;
  }
}
