/*
 * Exposes a start time and an end time as long values.
 */
package o;

public interface PlaybackTimes {
    long getEndTime();

    long getStartTime();
}
