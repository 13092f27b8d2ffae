package o;

public interface TimedRatioValue {
  String getLabel();

  boolean isEnabled();

  long getStartTime();

  /**
   * Returned as a double; this interface enforces no range.
   */
  double getRatio();

  long getDuration();
}
