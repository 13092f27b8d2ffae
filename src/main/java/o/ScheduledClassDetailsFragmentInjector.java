/*
 * Setters that inject a ModalNavigator, a ScheduledClassDetailsDelegate and a PlatformType into
 * the matching fields of a ScheduledClassDetailsFragment. Each one steps the shared state counter
 * from seed and writes only its own field, so they can be called in any order.
 */
package o;

import shared.PlatformType;

import com.calmevan.digital.details.ScheduledClassDetailsFragment;

public final class ScheduledClassDetailsFragmentInjector implements FieldInjector<ScheduledClassDetailsFragment> {
  // Counters for the parity checks below.
  private static int state = 0;
  private static int seed = 1;

  public static void injectModalNavigator(ScheduledClassDetailsFragment target, ModalNavigator modalNavigator) {
    int v = seed + 21;
    state = v % 128;
    // From seed 1, v is 22, which is even, so the else branch makes the assignment.
    if (v % 2 != 0) {
      target.modalNavigator = modalNavigator;
      int v6 = 44 / 0;
    } else {
      target.modalNavigator = modalNavigator;
    }
  }

  public static void injectDelegate(ScheduledClassDetailsFragment target, ScheduledClassDetailsDelegate delegate) {
    try {
      int v2 = seed + 35;
      state = v2 % 128;
      int v3 = v2 % 2;
      target.delegate = delegate;
      int v4 = seed + 101;
      state = v4 % 128;
      int v5 = v4 % 2;
    } catch (Exception e) {
      throw e;
    }
  }

  public static void injectPlatformType(ScheduledClassDetailsFragment target, PlatformType platformType) {
    int v2 = seed + 5;
    state = v2 % 128;
    int v3 = v2 % 2;
    // Stored without checks, so a null replaces any earlier value.
    target.platformType = platformType;
    int v4 = seed + 73;
    state = v4 % 128;
    if (v4 % 2 != 0) {
      int v5 = 25 / 0;
    }
  }
}
