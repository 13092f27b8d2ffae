/*
 * Builds a Cache as a Dagger factory: get() calls the instance provideCache(), which reads a
 * ContentSource and an i from the two injected providers and passes them to the static
 * provideCache, where PreloadModule.valueOf.values builds the value that ArrayType.values turns
 * into the Cache. The static counters sequence and lastSequence are shared by every instance and
 * by the static methods. Each call adds a constant, keeps the sum modulo 128 and branches on its
 * parity, and in every branch the cache is built by the same call.
 */
package o;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.calmevan.preload.core.PreloadModule;

import javax.inject.Provider;

public final class CacheProvider implements dagger.internal.Factory {
  /**
   * Starts at 1 while lastSequence starts at 0, so a first get() computes 0 + 91 = 91, stores 91
   * here and, because 91 is odd, calls provideCache() in the first branch.
   */
  private static int sequence = 1;
  private static int lastSequence;
  private final Provider<ContentSource> cadProvider;
  private final Provider<i> databaseProvider;

  @Override
  public Object get() {
    int i1;
    try {
      i1 = lastSequence + 91;
    } catch (Exception e) {
      throw e;
    }
    sequence = i1 % 128;
    boolean bl = i1 % 2 != 0;
    Cache cache = null;
    if (bl) {
      cache = provideCache();
    } else {
      try {
        cache = provideCache();
        try {
          int n = 57 / 0;
        } catch (Throwable throwable) {
          throw throwable;
        }
      } catch (Exception e) {
        throw e;
      }
    }
    try {
      i1 = sequence + 63;
    } catch (Exception e) {
      throw e;
    }
    lastSequence = i1 % 128;
    int n = i1 % 2;
    return cache;
  }

  public CacheProvider(Provider<ContentSource> provider, Provider<i> provider2) {
    this.cadProvider = provider;
    this.databaseProvider = provider2;
  }

  /**
   * Reads both providers again on every call, so any sharing of the ContentSource or i instances
   * is left to those providers.
   */
  public Cache provideCache() {
    boolean bl;
    Cache cache;
    try {
      int i = sequence + 21;
      lastSequence = i % 128;
      bl = i % 2 == 0;
    } catch (Exception e) {
      throw e;
    }
    if (!bl) {
      cache = CacheProvider.provideCache(this.cadProvider.get(), this.databaseProvider.get());
      try {
        int n = 22 / 0;
      } catch (Throwable throwable) {
        throw throwable;
      }
    } else {
      cache = CacheProvider.provideCache(this.cadProvider.get(), this.databaseProvider.get());
    }
    // Continuing the first get() trace, lastSequence became 91 + 21 = 112, which is even, so the
    // second branch built the cache; here 112 + 11 = 123 is odd, so the cache returns at once and
    // get() then stores 186 mod 128 = 58 in lastSequence.
    int n = lastSequence + 11;
    sequence = n % 128;
    if (n % 2 != 0) return cache;
    ((Object)null).hashCode();
    return cache;
  }

  public static CacheProvider create(Provider<ContentSource> provider, Provider<i> provider2) {
    CacheProvider cacheProvider = new CacheProvider(provider, provider2);
    int n = sequence + 33;
    lastSequence = n % 128;
    if (n % 2 == 0) return cacheProvider;
    ((Object)null).hashCode();
    return cacheProvider;
  }

  /**
   * Static form for callers that already hold both dependencies; the ternary picks the first
   * branch exactly when n is odd and the second when it is even.
   */
  public static Cache provideCache(ContentSource contentSource, i databaseProvider) {
    int n = sequence + 7;
    lastSequence = n % 128;
    if ((n % 2 != 0 ? 'W' : (char)'\u0017') != '\u0017') {
      Cache cache = ArrayType.values(PreloadModule.valueOf.values(contentSource, databaseProvider));
      try {
        int n2 = ((Object[])null).length;
      } catch (Throwable throwable) {
        throw throwable;
      }
      return cache;
    }
    Cache cache = ArrayType.values(PreloadModule.valueOf.values(contentSource, databaseProvider));
    try {
      n = sequence + 117;
    } catch (Exception e) {
      throw e;
    }
    lastSequence = n % 128;
    if (n % 2 == 0) {
      return cache;
    }
    int n2 = ((Object[])null).length;
    return cache;
  }
}
