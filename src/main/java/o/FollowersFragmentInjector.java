/*
 * Writes the given FollowersDelegate into a FollowersFragment's delegate field; the static counter
 * updates around the assignment do not change the value stored.
 */
package o;

import com.calmevan.members.digital.followers.FollowersFragment;

public final class FollowersFragmentInjector implements FieldInjector<FollowersFragment> {
  private static int flowCounter = 1;
  private static int flowValue = 0;

  public static void injectDelegate(FollowersFragment followersFragment, FollowersDelegate delegate) {
    int i = 2 % 2;
    int i2 = flowCounter;
    int i3 = i2 + 99;
    flowValue = i3 % 128;
    int i4 = i3 % 2;
    followersFragment.delegate = delegate;
    int i5 = i2 + 59;
    flowValue = i5 % 128;
    if (i5 % 2 != 0) {
      int i6 = 10 / 0;
    }
  }
}
