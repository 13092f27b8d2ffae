/*
 * Injects an InviteDelegate into the member-selection fragment by writing its delegate field
 * directly. The static counter is set from seed plus a constant modulo 128 both before and after
 * the write.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.InviteFriendsMemberSelectionFragmentDigital;

public final class InviteBinder implements FieldInjector<InviteFriendsMemberSelectionFragmentDigital> {
  // Branch state shared by the parity checks below.
  private static int seed = 1;

  private static int counter;

  public static void bind(InviteFriendsMemberSelectionFragmentDigital instance,
      InviteDelegate delegate) {
    int step = seed + 45;
    counter = step % 128;
    int parity = step % 2;
    instance.delegate = delegate;
    int nextStep = seed + 17;
    counter = nextStep % 128;
    int nextParity = nextStep % 2;
  }
}
