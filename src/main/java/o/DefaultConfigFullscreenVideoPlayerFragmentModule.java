/*
 * Injects a ResetPasswordDelegate into a ResetPasswordFragment by assigning the fragment's
 * delegate field directly, while updating two static counters shared by every call.
 */
package o;

import com.calmevan.onboarding.digital.resetpassword.ResetPasswordFragment;

public final class DefaultConfigFullscreenVideoPlayerFragmentModule implements isVirtual<ResetPasswordFragment> {
  // Control-flow guard counters.
  private static int guardSeed = 1;
  private static int guardState;

  /**
   * Overwrites any earlier delegate, and a null delegate is stored as given because nothing here
   * checks it.
   */
  public static void setDelegate(ResetPasswordFragment instance, ResetPasswordDelegate delegate) {
    int zero = 2 % 2;
    int next = guardState + 115;
    guardSeed = next % 128;
    int parity = next % 2;
    instance.delegate = delegate;
    int after = guardSeed + 111;
    guardState = after % 128;
    if (after % 2 != 0) {
      int unreachable = 21 / 0;
    }
  }
}
