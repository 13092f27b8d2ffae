/*
 * Injects a Delegate into a MovementDetail by assigning its delegate field directly, updating two
 * static counters around the assignment.
 */
package o;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDetail;

public final class MovementDetailBinder implements MembersInjector<MovementDetail> {
  private static int current = 1, next = 0;

  public static void bind(MovementDetail view, Delegate delegate) {
    try {
      next = (current + 31) % 128;
      view.delegate = delegate;
      current = (next + 35) % 128;
    } catch (Exception e) {
      throw e;
    }
  }
}
