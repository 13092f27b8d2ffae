/*
 * Assigns the given PostDetailDelegate to a NotificationsPostDetailFragment's delegate field;
 * guardB and then guardA are recomputed from each other around the assignment.
 */
package o;

import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment;

public final class NotificationsPostDetailFragmentMembersInjector implements MemberInjector<NotificationsPostDetailFragment> {
  // Counters updated on every call.
  private static int guardA = 1;
  private static int guardB = 0;

  public static void injectDelegate(NotificationsPostDetailFragment notificationsPostDetailFragment, PostDetailDelegate obj) {
    int i = guardA + 67;
    guardB = i % 128;
    int i1 = i % 2;

    notificationsPostDetailFragment.delegate = obj;
    int i2 = guardB + 61;
    guardA = i2 % 128;
    int i3 = i2 % 2;
  }
}
