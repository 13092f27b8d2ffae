/*
 * Factory that produces an fsyncRecursive from a buildArraySerializer taken from its provider.
 * get() delegates to the instance createRecursive(), which asks the provider for a value. It
 * passes that value to the static createRecursive(buildArraySerializer), which constructs a new
 * fsyncRecursive around it. The static create() only wraps a provider in a new factory. Apart from
 * the constructor, each method also rewrites the static counters sSeedA and sSeedB, which all
 * instances share.
 */
package o;

import javax.inject.Provider;

public final class fallocateIfSupported implements dagger.internal.Factory {
  private static int sSeedA = 1;
  private static int sSeedB = 0;
  /**
   * The provider is asked again on every createRecursive() call, and no result is cached.
   */
  private final Provider<buildArraySerializer> provider;

  public fallocateIfSupported(Provider<buildArraySerializer> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    fsyncRecursive init;
    int i = sSeedB + 97;
    sSeedA = i % 128;
    if ((i % 2 == 0 ? 'Y' : '\"') != '\"') {
      init = createRecursive();
      Object obj = null;
      obj.hashCode();
    } else {
      init = createRecursive();
    }
    return init;
  }

  public static fallocateIfSupported create(Provider<buildArraySerializer> provider) {
    fallocateIfSupported regionBitmapDecoderImplContext = new fallocateIfSupported(provider);
    int i = sSeedA + 105;
    sSeedB = i % 128;
    if ((i % 2 != 0 ? '.' : 'I') != 'I') {
      Object[] objArr = null;
      int length = objArr.length;
    }
    return regionBitmapDecoderImplContext;
  }

  public static fsyncRecursive createRecursive(buildArraySerializer bitmapPoolImplInstance) {
    fsyncRecursive init = new fsyncRecursive(bitmapPoolImplInstance);
    int i = sSeedA + 121;
    sSeedB = i % 128;
    int i2 = i % 2;
    return init;
  }

  public fsyncRecursive createRecursive() {
    int i = sSeedA + 17;
    sSeedB = i % 128;
    fsyncRecursive init2;
    if ((i % 2 != 0 ? '\'' : 24) != 24) {
      init2 = createRecursive(provider.get());
      Object obj = null;
      obj.hashCode();
    } else {
      init2 = createRecursive(provider.get());
    }
    int i2 = sSeedB + 57;
    sSeedA = i2 % 128;
    if ((i2 % 2 != 0 ? 'X' : ',') == 'X') {
      return init2;
    }
    Object obj2 = null;
    obj2.hashCode();
    return init2;
  }
}
