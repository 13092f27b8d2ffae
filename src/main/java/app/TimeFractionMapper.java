/*
 * Two-method contract: one maps a long and a float to a long, and the other maps a long position
 * to a float.
 */
package app;

public interface TimeFractionMapper {
  long scaleTime(long duration, float totalTrackTime);

  float fractionAt(long mediaPosition);
}
