package o;

public interface TimedValue {
  String getLabel();

  boolean isEnabled();

  long getStartTime();

  /**
   * Returned as a double; this interface enforces no range.
   */
  double getRatio();

  long getDuration();
}
