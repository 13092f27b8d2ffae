/*
 * Produces a _legacyDisable from a Version supplied by an injected provider. get() calls create(),
 * which fetches the Version and passes it to createDisable; that method feeds it to
 * CallistoAuthenticationModule.cancel_3.values and passes that result to ArrayType.values. The
 * static counters sequence and sequenceBase are shared by all methods here and rewritten on each
 * call as a sum mod 128, whose parity chooses the branch.
 */
package o;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LegacyDisableFactory implements Factory {
  private static int sequenceBase = 1;
  private static int sequence = 0;
  private final Provider<Version> versionProvider;

  public LegacyDisableFactory(Provider<Version> versionProvider) {
    this.versionProvider = versionProvider;
  }

  @Override
  public Object get() {
    _legacyDisable result;
    // From the starting values, 1 + 119 = 120 is even, so only create() runs here.
    int i = sequenceBase + 119;
    sequence = i % 128;
    if (!(i % 2 != 0)) {
      result = create();
    } else {
      result = create();
      int i2 = 1 / 0;
    }

    return result;
  }

  public _legacyDisable create() {
    // On a first call sequence is 120, so 120 + 47 = 167 gives sequenceBase 39, and the odd value
    // takes the first branch.
    int i = sequence + 47;
    sequenceBase = i % 128;
    boolean z = i % 2 != 0;
    _legacyDisable result;
    if (z) {
      result = createDisable(versionProvider.get());
    } else {
      result = createDisable(versionProvider.get());
      Object[] objArr = null;
      int length = objArr.length;
    }

    int i2 = sequence + 81;
    sequenceBase = i2 % 128;
    int i3 = i2 % 2;
    return result;
  }

  /**
   * Wraps the provider without calling it; it is first asked for a Version in create().
   */
  public static LegacyDisableFactory of(Provider<Version> provider) {
    LegacyDisableFactory result = new LegacyDisableFactory(provider);
    int i = sequenceBase + 91;
    sequence = i % 128;
    int i2 = i % 2;
    return result;
  }

  public static _legacyDisable createDisable(final Version version) {
    int i = sequence + 83;
    sequenceBase = i % 128;
    int i2 = i % 2;
    _legacyDisable result = ArrayType.values(CallistoAuthenticationModule.cancel_3.values(version));
    int i3 = sequenceBase + 43;
    sequence = i3 % 128;
    if (!(i3 % 2 != 0)) {
      return result;
    }
    Object obj = null;
    obj.hashCode();
    return result;
  }
}
