/*
 * Assigns a ConfirmAgeDelegate to a ConfirmAgeFragment's delegate field, which is the
 * member-injection step for that fragment. The static counters advance around the assignment and
 * do not affect it.
 */
package o;

public final class ConfirmAgeFragmentMembersInjector implements isVirtual<com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment> {
  // Counters that only drive opaque branch conditions.
  private static int flowState = 1;
  private static int flowCounter;

  public static void injectDelegate(com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragment confirmAgeFragment, ConfirmAgeDelegate delegate) {
    int n = 2 % 2;
    int n2 = flowCounter + 113;
    flowState = n2 % 128;
    int n3 = n2 % 2;
    // The field is written directly, so the fragment's delegate field must be visible from this
    // package.
    confirmAgeFragment.delegate = delegate;
    if (n3 == 0) {
      int n4 = 4 / 0;
    }
    int n5 = flowState + 57;
    flowCounter = n5 % 128;
    int n6 = n5 % 2;
  }

}
