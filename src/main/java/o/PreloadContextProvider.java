/*
 * Supplies a PreloadBinding to dagger from a Context provider. get() forwards to provide(), which
 * takes one Context from the stored provider and hands it to the static provide(Context). There
 * PreloadModule.Companion builds the binding and ProvisionChecks.checkProvided checks it. Two
 * static counters, shared by every instance, advance on each call.
 */
package o;

import android.content.Context;

import com.calmevan.preload.core.PreloadModule;

import javax.inject.Provider;

public final class PreloadContextProvider implements dagger.internal.Factory {
  // Counters that steer the branches below.
  private static int stateA = 0;
  /**
   * Each update reduces a sum mod 128, so both counters stay in 0..127; from stateB = 1, get()
   * sets stateA to (1 + 99) % 128 = 100.
   */
  private static int stateB = 1;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stateB + 99;
    stateA = i1 % 128;
    PreloadBinding provide;
    if (i1 % 2 != 0) {
      provide = provide();
      int i2 = 53 / 0;
    } else {
      provide = provide();
    }
    int i2 = stateA + 117;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    return provide;
  }

  public PreloadContextProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public PreloadBinding provide() {
    int i = 2 % 2;
    int i1 = stateA + 45;
    stateB = i1 % 128;
    int i2 = i1 % 2;
    // The provider is asked for a Context on every call, so each binding uses whatever Context it
    // returns at that moment.
    PreloadBinding provide = provide(contextProvider.get());
    int i3 = stateB + 41;
    stateA = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return provide;
  }

  public static PreloadContextProvider create(Provider<Context> contextProvider) {
    int i = 2 % 2;
    PreloadContextProvider preloadContextProvider = new PreloadContextProvider(contextProvider);
    int i1 = stateB + 31;
    stateA = i1 % 128;
    int i2 = i1 % 2;
    return preloadContextProvider;
  }

  public static PreloadBinding provide(Context context) {
    int i = 2 % 2;
    int i1 = stateB + 51;
    stateA = i1 % 128;
    int i2 = i1 % 2;
    PreloadBinding provide = ProvisionChecks.checkProvided(PreloadModule.Companion.providePreloadBinding(context));
    int i3 = stateA + 119;
    stateB = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return provide;
  }
}
