/*
 * Injects a MembershipsDelegate into a MembershipsFragment by writing its delegate field directly.
 * The static counters are stepped before and after the write.
 */
package o;

import com.calmevan.membership.settings.memberships.MembershipsFragment;

public final class MembershipsFragmentMembersInjector implements isVirtual<MembershipsFragment> {
  // Counters that only drive opaque branch conditions.
  private static int flowState = 1;
  private static int flowCounter;

  public static void injectDelegate(MembershipsFragment membershipsFragment, MembershipsDelegate delegate) {
    int n0 = 2 % 2;
    int n = flowCounter + 37;
    flowState = n % 128;
    int n2 = n % 2;
    membershipsFragment.delegate = delegate;
    int n3 = flowState + 95;
    flowCounter = n3 % 128;
    int n4 = n3 % 2;
  }

}
