/*
 * Assigns a page delegate to the delegate field of a birthdate onboarding page through the static
 * injectDelegate method. The method also rewrites the shared static counters, both before and
 * after the field write.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.birthdate.HestiaOnboardingBirthdatePage;

public final class HestiaOnboardingBirthdatePageMembersInjector implements MembersInjector<HestiaOnboardingBirthdatePage> {
  // Counters stepped on every call; their parity steers the guard branches.
  private static int seed = 1;
  private static int state;

  public static void injectDelegate(HestiaOnboardingBirthdatePage hestiaOnboardingBirthdatePage,
      PageDelegate pageDelegate) {
    int zero = 2 % 2;
    int step = seed + 13;
    state = step % 128;
    int parity = step % 2;
    // The field is set before the second counter update, so the page already holds the delegate
    // when the trailing parity check runs.
    hestiaOnboardingBirthdatePage.delegate = pageDelegate;
    int nextStep = seed + 123;
    state = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
  }
}
