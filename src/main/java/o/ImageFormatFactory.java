/*
 * Dagger factory that builds an ImageFormatLoader from an ImageMemoryCache provider: get() calls
 * provideImageFormatLoader(), which wraps the provider in a Lazy and passes it to newInstance. The
 * two static counters are shared by every instance and are stepped on each call, each result
 * reduced modulo 128.
 */
package o;

import dagger.Lazy;

import javax.inject.Provider;

public final class ImageFormatFactory implements dagger.internal.Factory {
  private static int secondaryCounter = 0;

  private static int primaryCounter = 1;

  /**
   * Kept unresolved here; the cache is looked up only through the Lazy built from it.
   */
  private final Provider<ImageMemoryCache> provider;

  @Override
  public Object get() {
    int i = secondaryCounter + 41;
    primaryCounter = i % 128;
    int m = i % 2;
    ImageFormatLoader loader = provideImageFormatLoader();
    int j = secondaryCounter + 97;
    primaryCounter = j % 128;
    if (j % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
    return loader;
  }

  public ImageFormatFactory(Provider<ImageMemoryCache> provider) {
    this.provider = provider;
  }

  /**
   * Static entry point used by generated graph code in place of the constructor.
   */
  public static ImageFormatFactory create(Provider<ImageMemoryCache> provider) {
    ImageFormatFactory imageFormatFactory = new ImageFormatFactory(provider);
    int j = primaryCounter + 19;
    secondaryCounter = j % 128;
    int k = j % 2;
    boolean bool = (k != 0);
    if (bool) {
      Object object = null;
      object.hashCode();
    } 
    return imageFormatFactory;
  }

  public ImageFormatLoader provideImageFormatLoader() {
    ImageFormatLoader loader;
    int k = primaryCounter + 49;
    secondaryCounter = k % 128;
    if (k % 2 != 0) {
      loader = newInstance(LazyProviders.lazy(this.provider));
      Object object = null;
      object.hashCode();
    } else {
      loader = newInstance(LazyProviders.lazy(this.provider));
    }
    int j = primaryCounter + 75;
    secondaryCounter = j % 128;
    int i = j % 2;
    return loader;
  }

  /**
   * Builds the loader directly from a Lazy, so callers that already hold one need no factory
   * instance.
   */
  public static ImageFormatLoader newInstance(Lazy<ImageMemoryCache> lazy) {
    ImageFormatLoader loader = new ImageFormatLoader(lazy);
    int i = primaryCounter + 115;
    secondaryCounter = i % 128;
    int j = i % 2;
    return loader;
  }
}
