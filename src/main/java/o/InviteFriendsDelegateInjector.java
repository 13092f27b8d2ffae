/*
 * Assigns the given DigitalDelegate to the fragment's delegate field, updating two static counters
 * along the way.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.InviteFriendsOccasionSelectionFragmentDigital;

public final class InviteFriendsDelegateInjector implements MembersInjector<InviteFriendsOccasionSelectionFragmentDigital> {
  private static int opaqueSeed = 1;
  private static int opaqueState;

  // Counter-based opaque predicate; the throwing branch is never taken.
  public static void injectDelegate(InviteFriendsOccasionSelectionFragmentDigital instance, DigitalDelegate delegate) {
    int ignored = 2 % 2;
    // Nothing in this class writes opaqueState, so it stays 0. That makes next 9, which is odd, so
    // the division branch is skipped.
    int next = opaqueState + 9;
    opaqueSeed = next % 128;
    int parity = next % 2;
    instance.delegate = delegate;
    if (parity == 0) {
      int unreachable = 28 / 0;
    }
  }
}
