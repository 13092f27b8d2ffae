/*
 * Stores a RepTrackedDelegate on a MovementDataRepTracked by writing the instance's delegate field
 * directly. The counter updates around that write change only this class's static fields.
 */
package app;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataRepTracked;

public final class DelegateAssigner implements InstanceInjector<MovementDataRepTracked> {
  // Opaque counters; they do not affect the assignment.
  private static int flowSeed = 1;

  private static int flowCounter;

  public static void assign(MovementDataRepTracked instance, RepTrackedDelegate delegate) {
    int seed = flowCounter + 49;
    flowSeed = seed % 128;
    int parity = seed % 2;
    instance.delegate = delegate;
    int next = flowSeed + 101;
    flowCounter = next % 128;
    parity = next % 2;
  }
}
