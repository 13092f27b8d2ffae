/*
 * Supplies a decodeFromNativeMemory built around a TreeCodec taken from an injected provider.
 * get() calls create(), which reads the provider once per call and passes the codec to the static
 * createMemory; of() wraps a provider in a new factory. Each method rewrites one of the shared
 * static counters mod 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SizeInBytesFactory implements Factory {
  private static int sequenceBase = 1;
  private static int sequence = 0;
  private final Provider<TreeCodec> codecProvider;

  public SizeInBytesFactory(Provider<TreeCodec> codecProvider) {
    this.codecProvider = codecProvider;
  }

  @Override
  public Object get() {
    int i = sequence + 109;
    sequenceBase = i % 128;
    int i2 = i % 2;
    decodeFromNativeMemory result = create();
    int i3 = sequenceBase + 33;
    sequence = i3 % 128;
    boolean z = i3 % 2 != 0;
    return result;
  }

  public decodeFromNativeMemory create() {
    // get() reads sequence but writes only sequenceBase, so on a first call sequence is still 0
    // here; 0 + 65 = 65 is odd and the first return is taken.
    int i = sequence + 65;
    sequenceBase = i % 128;
    if ((i % 2 == 0 ? (char) 0 : (char) 1) != 0) {
      return createMemory(codecProvider.get());
    }
    decodeFromNativeMemory result = createMemory(codecProvider.get());
    Object obj = null;
    obj.hashCode();
    return result;
  }

  public static SizeInBytesFactory of(Provider<TreeCodec> provider) {
    SizeInBytesFactory result = new SizeInBytesFactory(provider);
    int i = sequenceBase + 87;
    sequence = i % 128;
    if (i % 2 == 0) {
      return result;
    }
    Object[] objArr = null;
    int length = objArr.length;
    return result;
  }

  public static decodeFromNativeMemory createMemory(final TreeCodec codec) {
    decodeFromNativeMemory result = new decodeFromNativeMemory(codec);
    int i = sequenceBase + 93;
    sequence = i % 128;
    if (i % 2 == 0) {
      return result;
    }
    int i2 = 60 / 0;
    return result;
  }
}
