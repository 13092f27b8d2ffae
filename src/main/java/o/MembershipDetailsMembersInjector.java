/*
 * Performs member injection for a membership details fragment delegate, writing the supplied
 * SystemResources into its field.
 */
package o;

import com.calmevan.membership.settings.details.MembershipDetailsFragmentDelegate;

public final class MembershipDetailsMembersInjector implements MemberInjector<MembershipDetailsFragmentDelegate> {
  private static int sIndex;

  private static int sNext = 1;

  public static void injectSystemResources(MembershipDetailsFragmentDelegate instance, SystemResources systemResources) {
    int i = 2 % 2;
    int i2 = sIndex + 125;
    sNext = i2 % 128;
    int i3 = i2 % 2;
    // A null instance throws NullPointerException here.
    instance.systemResources = systemResources;
    int i4 = sNext + 57;
    sIndex = i4 % 128;
    int i5 = i4 % 2;
  }
}
