/*
 * Injects a ShareInviteDelegate into a ShareInviteFragment by assigning its delegate field
 * directly. The method is static, so no injector instance is needed. It also advances two static
 * counters.
 */
package common;

import com.calmevan.digital.details.share.ShareInviteFragment;

public final class ShareInviteFragmentInjector implements MemberInjector<ShareInviteFragment> {
  // Rolling counters for the branch checks below.
  private static int branchCounter;
  private static int branchState = 1;

  public static void injectDelegate(ShareInviteFragment shareInviteFragment, ShareInviteDelegate delegate) {
    int i = 2 % 2;
    int i1 = branchCounter + 31;
    branchState = i1 % 128;
    int i2 = i1 % 2;
    shareInviteFragment.delegate = delegate;
    int i3 = branchState + 21;
    branchCounter = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 80 / 0;
    }
  }
}
