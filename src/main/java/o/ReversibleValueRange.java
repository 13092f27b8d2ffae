package o;

/**
 * Holds a from/to pair that can be swapped. resolved and current store the pair in travel order,
 * and getFrom/getTo undo the swap when reversed.
 */
public class ReversibleValueRange {
  // The resolved values based on the current set values, defaults, and reversed state
  private int resolved = 0;
  private int current = 0;
  // Values set through setValues; Integer.MIN_VALUE means not set
  private int startValue = Integer.MIN_VALUE;
  private int endValue = Integer.MIN_VALUE;
  // The default values to use when none have been specified
  private int defaultStart = 0;
  private int defaultEnd = 0;
  // The current reversed state - true means the resolved to/from values are reversed
  private boolean reversed = false;
  // The current started state - true means we have values other than the defaults
  private boolean started = false;

  /**
   * A MIN_VALUE argument is still stored but leaves that side's resolved value unchanged.
   */
  public void setValues(int from, int to) {
    startValue = from;
    endValue = to;
    started = true;
    if (reversed) {
      if (to != Integer.MIN_VALUE) resolved = to;
      if (from != Integer.MIN_VALUE) current = from;
    } else {
      if (from != Integer.MIN_VALUE) resolved = from;
      if (to != Integer.MIN_VALUE) current = to;
    }
  }

  public void setReversed(boolean traveling) {
    // Returns early when the state is unchanged, so the stored values are not re-resolved.
    if (traveling == reversed) return;

    reversed = traveling;

    if (started) {
      if (traveling) {
        resolved = endValue == Integer.MIN_VALUE ? defaultStart : endValue;
        current = startValue == Integer.MIN_VALUE ? defaultEnd : startValue;
      } else {
        resolved = startValue == Integer.MIN_VALUE ? defaultStart : startValue;
        current = endValue == Integer.MIN_VALUE ? defaultEnd : endValue;
      }
    } else {
      resolved = defaultStart;
      current = defaultEnd;
    }
  }

  /**
   * Clears started. A MIN_VALUE argument keeps the previous default and resolved value for that
   * side.
   */
  public void setDefaults(int from, int to) {
    started = false;
    if (from != Integer.MIN_VALUE) {
      resolved = defaultStart = from;
    }
    if (to != Integer.MIN_VALUE) {
      current = defaultEnd = to;
    }
  }

  public int getFrom() {
    return reversed ? current : resolved;
  }

  public int getTo() {
    return reversed ? resolved : current;
  }
}
