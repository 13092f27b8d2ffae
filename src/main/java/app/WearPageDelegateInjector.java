/*
 * Stores the given delegate in the wear onboarding page's delegate field. Two static counters are
 * updated modulo 128 around the assignment, and neither affects what is stored.
 */
package app;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.wear.HestiaOnboardingWearPage;

public final class WearPageDelegateInjector implements FieldInjector<HestiaOnboardingWearPage> {
  private static int hiddenCounter = 0;
  private static int hiddenFlag = 1;

  public static void inject(HestiaOnboardingWearPage target, WearPageDelegate value) {
    int i = 2 % 2;
    int i1 = hiddenCounter + 17;
    hiddenFlag = i1 % 128;
    int i2 = i1 % 2;
    target.delegate = value;
    int i3 = hiddenCounter + 51;
    hiddenFlag = i3 % 128;
    int i4 = i3 % 2;
  }
}
