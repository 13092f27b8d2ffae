/*
 * Yields a nativeGetWidth wrapped around a nativeCreateFromNativeMemory obtained from an injected
 * provider. get() calls create(), which reads the provider and passes its value to the static
 * createWidth; of() wraps a provider in a new factory. sequence and sequenceBase are static and
 * shared by every method, each rewritten as a sum mod 128 whose parity picks the branch.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WidthFactory implements Factory {
  private static int sequence = 0;
  private static int sequenceBase = 1;
  private final Provider<nativeCreateFromNativeMemory> memoryProvider;

  public WidthFactory(Provider<nativeCreateFromNativeMemory> memoryProvider) {
    this.memoryProvider = memoryProvider;
  }

  @Override
  public Object get() {
    nativeGetWidth result;
    // On a first call, 0 + 63 = 63 is odd, so only create() runs here.
    int i = sequence + 63;
    sequenceBase = i % 128;
    if (!(i % 2 == 0)) {
      result = create();
    } else {
      result = create();
      Object obj = null;
      obj.hashCode();
    }

    // sequence is 76 after create() on a first call, so 76 + 3 = 79 is odd and result is returned
    // here.
    int i2 = sequence + 3;
    sequenceBase = i2 % 128;
    if (i2 % 2 != 0) {
      return result;
    }

    Object[] objArr = null;
    int length = objArr.length;
    return result;
  }

  public nativeGetWidth create() {
    int i = sequence + 69;
    sequenceBase = i % 128;
    int i2 = i % 2;
    nativeGetWidth result = createWidth(memoryProvider.get());
    // After createWidth sets sequenceBase to 97 on a first call, 97 + 107 = 204 gives sequence 76;
    // the even value selects the second character and the plain return is taken.
    int i3 = sequenceBase + 107;
    sequence = i3 % 128;
    if ((i3 % 2 != 0 ? '\\' : '\u001f') != '\u001f') {
      Object[] objArr = null;
      int length = objArr.length;
      return result;
    }

    return result;
  }

  public static WidthFactory of(Provider<nativeCreateFromNativeMemory> provider) {
    WidthFactory result = new WidthFactory(provider);
    int i = sequenceBase + 47;
    sequence = i % 128;
    if ((i % 2 != 0)) {
      Object[] objArr = null;
      int length = objArr.length;
      return result;
    }

    return result;
  }

  public static nativeGetWidth createWidth(final nativeCreateFromNativeMemory memory) {
    nativeGetWidth result = new nativeGetWidth(memory);
    int i = sequence + 97;
    sequenceBase = i % 128;
    int i2 = i % 2;
    return result;
  }
}
