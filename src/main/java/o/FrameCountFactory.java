/*
 * Builds a nativeGetFrameDurations from two injected providers, one for a nativeGetDuration and
 * one for a nativeGetDurationMs. get() delegates to create(), which takes one value from each
 * provider and hands both to the static createDurations, which calls the constructor; of() is the
 * static way to build the factory itself. Each of the four methods also rewrites one or both of
 * the static counters sequence and sequenceBase, kept in 0..127 by % 128, and the parity of the
 * new value picks the branch, so the order of calls decides later branches.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FrameCountFactory implements Factory {
  /**
   * Static, so it is shared by every instance; it starts at 1 and is rewritten by get() and
   * create().
   */
  private static int sequenceBase = 1;
  /**
   * Static and shared; written by get(), create(), of() and createDurations.
   */
  private static int sequence = 0;
  private final Provider<nativeGetDuration> durationProvider;

  private final Provider<nativeGetDurationMs> durationMsProvider;

  public FrameCountFactory(
      Provider<nativeGetDuration> durationProvider,
      Provider<nativeGetDurationMs> durationMsProvider) {
    this.durationProvider = durationProvider;
    this.durationMsProvider = durationMsProvider;
  }

  @Override
  public Object get() {
    // From the starting values, 1 + 49 = 50, so sequence becomes 50 and the even branch below only
    // calls create().
    int i = sequenceBase + 49;
    sequence = i % 128;
    nativeGetFrameDurations result;
    if (i % 2 != 0) {
      result = create();
      Object obj = null;
      obj.hashCode();
    } else {
      result = create();
    }
    // After a first call, create() and createDurations leave sequence at 104, so 104 + 85 = 189
    // and sequenceBase becomes 61; the odd value selects 28 and result is returned here.
    int i2 = sequence + 85;
    sequenceBase = i2 % 128;
    if ((i2 % 2 == 0 ? (char) 23 : (char) 28) != 23) {
      return result;
    }

    Object[] objArr = null;
    int length = objArr.length;
    return result;
  }

  public nativeGetFrameDurations create() {
    int i = sequence + 67;
    sequenceBase = i % 128;
    int i2 = i % 2;
    nativeGetFrameDurations result;
    try {
      // Each call asks both providers via get(); an exception from either provider or from the
      // constructor is rethrown as is.
      result = createDurations(durationProvider.get(), durationMsProvider.get());
      int i3 = sequenceBase + 115;
      sequence = i3 % 128;
      if (!(i3 % 2 == 0)) {
        return result;
      }
    } catch (Exception e) {
      throw e;
    }
    return result;
  }

  public static FrameCountFactory of(Provider<nativeGetDuration> provider1, Provider<nativeGetDurationMs> provider2) {
    FrameCountFactory result = new FrameCountFactory(provider1, provider2);
    int i = sequenceBase + 7;
    sequence = i % 128;
    if ((i % 2 != 0 ? 77 : 93) != 77) {
      return result;
    }
    int i2 = 37 / 0;
    return result;
  }

  /**
   * Constructs the value from the two arguments and stores sequenceBase + 21, mod 128, in
   * sequence; both parity branches return the same object.
   */
  public static nativeGetFrameDurations createDurations(final nativeGetDuration duration, final nativeGetDurationMs durationMs) {
    nativeGetFrameDurations result = new nativeGetFrameDurations(duration, durationMs);
    int i = sequenceBase + 21;
    sequence = i % 128;
    if (i % 2 != 0) {
      return result;
    }
    return result;
  }
}
