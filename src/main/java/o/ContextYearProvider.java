/*
 * Supplies ContextDependency objects for dependency injection: get() calls createYear(), which
 * asks the injected provider for a Context and passes it to newYear() to build the result. of() is
 * the static way to create the factory around a provider. Each method also updates the two static
 * counters, which all instances share.
 */
package o;

import android.content.Context;

public final class ContextYearProvider implements dagger.internal.Factory {
  // Counters that drive the opaque branches in the methods below.
  private static int callCounter;
  private static int branchCounter = 1;

  /**
   * Queried once per createYear() call, so this class never keeps a Context of its own.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public ContextYearProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = callCounter + 31;
    // Taking the sum mod 128 keeps the counter in 0..127 while the sum is non-negative; with
    // callCounter at 0 this stores 31.
    branchCounter = i1 % 128;
    int i2 = i1 % 2;
    ContextDependency result = createYear();
    int i3 = callCounter + 53;
    branchCounter = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 90 / 0;
    }
    return result;
  }

  public ContextDependency createYear() {
    int i = 2 % 2;
    int i1 = callCounter + 109;
    branchCounter = i1 % 128;
    if (i1 % 2 == 0) {
      newYear(contextProvider.get());
      throw null;
    }
    ContextDependency result = newYear(contextProvider.get());
    int i2 = callCounter + 39;
    branchCounter = i2 % 128;
    int i3 = i2 % 2;
    return result;
  }

  public static ContextYearProvider of(javax.inject.Provider<Context> contextProvider) {
    int i = 2 % 2;
    ContextYearProvider provider = new ContextYearProvider(contextProvider);
    int i1 = branchCounter + 21;
    // With branchCounter at its starting value 1, this stores 22 in callCounter.
    callCounter = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return provider;
  }

  public static ContextDependency newYear(Context context) {
    int i = 2 % 2;
    ContextDependency result = new ContextDependency(context);
    int i1 = callCounter + 83;
    branchCounter = i1 % 128;
    if (i1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }
}
