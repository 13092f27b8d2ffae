/*
 * Declares a resettable long count, a float distance between two long bounds, and listener
 * registration.
 */
package o;

public interface DistanceRecorder {
  void accept(TrackerEvents.Listener listener);

  long count();

  void reset(long count);

  float distance(long start, long end);

  void clear();
}
