/*
 * Writes two injected values into a ComposeConvertibleModalFragment: a Provider of
 * KotshiPolarisTagJsonAdapter, stored unresolved so the fragment decides when to call it, and a
 * WindowSizeCoordinator instance. Each setter is an independent field write, so the two can run in
 * either order.
 */
package o;

import com.calmevan.dev.menu.digital.composemodals.ComposeConvertibleModalFragment;

public final class ComposeConvertibleModalFragmentSetter implements TargetInjector<ComposeConvertibleModalFragment> {
  public static void setPlatformType(ComposeConvertibleModalFragment injectionTarget,
      javax.inject.Provider<KotshiPolarisTagJsonAdapter> platformType) {
    int i = lastSequence + 99;
    sequence = i % 128;
    int i2 = i % 2;
    injectionTarget.platformType = platformType;
    int i3 = lastSequence + 119;
    sequence = i3 % 128;
    int i4 = i3 % 2;
  }

  public static void setWindowSizeCoordinator(ComposeConvertibleModalFragment injectionTarget,
      WindowSizeCoordinator windowSizeCoordinator) {
    // Reverses the counter direction of setPlatformType: it reads sequence and writes
    // lastSequence, storing (1 + 27) % 128 = 28 on the first call.
    int i = sequence + 27;
    lastSequence = i % 128;
    int i2 = i % 2;
    injectionTarget.windowSizeCoordinator = windowSizeCoordinator;
    if (i2 != 0) {
      int i3 = 63 / 0;
    }
  }

  // Control-flow counters; they carry no data.
  private static int lastSequence = 0;

  private static int sequence = 1;
}
