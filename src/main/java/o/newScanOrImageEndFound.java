/*
 * Dagger factory producing a doesMarkerStartSegment from a modifySerializer and a
 * _createAndCache2. get() delegates to createSegment, which resolves both providers on every call
 * and passes them to the static newSegment constructor wrapper.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class newScanOrImageEndFound implements Factory {
  private final Provider<modifySerializer> serializerProvider;
  private final Provider<_createAndCache2> cacheProvider;
  public newScanOrImageEndFound(Provider<modifySerializer> serializerProvider,
      Provider<_createAndCache2> cacheProvider) {
    this.serializerProvider = serializerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    return createSegment();
  }

  public doesMarkerStartSegment createSegment() {
    // Providers are resolved on each call, the serializer first and then the cache.
    return newSegment(serializerProvider.get(), cacheProvider.get());
  }

  public static newScanOrImageEndFound create(Provider<modifySerializer> serializerProvider,
      Provider<_createAndCache2> cacheProvider) {
    return new newScanOrImageEndFound(serializerProvider, cacheProvider);
  }

  public static doesMarkerStartSegment newSegment(modifySerializer serializer,
      _createAndCache2 cache) {
    return new doesMarkerStartSegment(serializer, cache);
  }
}
