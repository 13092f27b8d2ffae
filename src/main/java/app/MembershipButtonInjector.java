/*
 * Assigns a MembershipButtonDelegate to the button's delegate field as a static injection step;
 * both branches make the same assignment, and each call moves the static counters that all callers
 * share.
 */
package app;

import com.calmevan.membership.gating.tv_ui.MembershipButton;

public final class MembershipButtonInjector implements InstanceInjector<MembershipButton> {

  // Branch counters: every call advances them and their parity picks the path taken.
  private static int counter;

  private static int seed = 1;

  public static void injectDelegate(MembershipButton membershipButton, MembershipButtonDelegate membershipButtonDelegate) {
    // From counter 0, i is 7, odd, so seed becomes 7 and the else branch runs.
    int i = counter + 7;
    seed = i % 128;
    if (i % 2 == 0) {
      try {
        membershipButton.delegate = membershipButtonDelegate;
      } catch (Exception e) {
        throw e;
      }
      int length = ((Object[]) null).length;
    } else {
      try {
        membershipButton.delegate = membershipButtonDelegate;
      } catch (Exception e2) {
        throw e2;
      }
    }
    int i3 = counter + 97;
    seed = i3 % 128;
    int i4 = i3 % 2;
  }
}
