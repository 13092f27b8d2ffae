/*
 * Sets the `delegate` field of a `PaceGraphView` from outside that class, assigning the field
 * directly rather than calling a setter.
 */
package o;

public final class NamedRunnable
  implements isVirtual<com.calmevan.profile.post.workout.summary.graph.pace.PaceGraphView>
{
  /**
   * Overwrites any existing `delegate` value on the given view. A null view causes a
   * `NullPointerException` when the field is assigned.
   */
  public static void setDelegate(com.calmevan.profile.post.workout.summary.graph.pace.PaceGraphView paramPaceGraphView, newMeasurementBroadcast paramnewMeasurementBroadcast)
  {
    int i = 2 % 2;
    int j = node + 15;
    execute = j % 128;
    int k = j % 2;
    paramPaceGraphView.delegate = paramnewMeasurementBroadcast;
    if (k == 0) {
      throw null;
    }
  }
  
  /**
   * Class-wide counters shared by all callers, starting at 0 and 1.
   */
  private static int node;
  private static int execute = 1;
}
