/*
 * Assigns a SystemResources value straight into the systemResources field of a membership details
 * delegate that already exists.
 */
package o;

import com.calmevan.membership.settings.details.MembershipDetailsFragmentDelegate;

public final class DelegateMembersInjector implements MembersInjector<MembershipDetailsFragmentDelegate> {
  public static void injectSystemResources(
      MembershipDetailsFragmentDelegate instance, SystemResources systemResources) {
    instance.systemResources = systemResources;
  }
}
