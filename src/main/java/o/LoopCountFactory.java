/*
 * Creates a nativeGetDuration from a StreamReadCapability and a withProperties, each taken from
 * its own injected provider. get() calls create(), which reads both providers and passes the
 * values to the static createDuration; of() builds the factory. The static fields sequence and
 * sequenceBase are shared across these methods and updated mod 128 on every call, and their parity
 * selects the branch taken.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoopCountFactory implements Factory {
  private static int sequenceBase = 1;
  private static int sequence = 0;
  private final Provider<StreamReadCapability> capabilityProvider;

  private final Provider<withProperties> propertiesProvider;

  public LoopCountFactory(
      Provider<StreamReadCapability> capabilityProvider,
      Provider<withProperties> propertiesProvider) {
    this.capabilityProvider = capabilityProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public Object get() {
    // From the starting state sequence becomes 116; create() then sets sequenceBase to 11, so 11 +
    // 105 = 116 below is even and result is returned at once.
    int i = sequenceBase + 115;
    sequence = i % 128;
    int i2 = i % 2;
    nativeGetDuration result = create();
    int i3 = sequenceBase + 105;
    sequence = i3 % 128;
    if (i3 % 2 == 0) {
      return result;
    }

    Object[] objArr = null;
    int length = objArr.length;
    return result;
  }

  public nativeGetDuration create() {
    // On a first call, 116 + 23 = 139, so sequenceBase is 11 and i2 is 1, which returns right
    // after createDuration.
    int i = sequence + 23;
    sequenceBase = i % 128;
    int i2 = i % 2;
    nativeGetDuration result;
    try {
      result = createDuration(capabilityProvider.get(), propertiesProvider.get());
      if (i2 != 0) {
        return result;
      }
    } catch (Exception e) {
      throw e;
    }

    Object obj = null;
    obj.hashCode();
    return result;
  }

  public static LoopCountFactory of(Provider<StreamReadCapability> provider1, Provider<withProperties> provider2) {
    LoopCountFactory result = new LoopCountFactory(provider1, provider2);
    int i = sequenceBase + 57;
    sequence = i % 128;
    int i2 = i % 2;
    return result;
  }

  public static nativeGetDuration createDuration(final StreamReadCapability capability, final withProperties properties) {
    nativeGetDuration result = new nativeGetDuration(capability, properties);
    int i = sequenceBase + 99;
    sequence = i % 128;
    if (i % 2 != 0) {
      return result;
    }
    return result;
  }
}
