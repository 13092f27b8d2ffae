/*
 * Holds two immutable long values, built through a mutable Builder whose setters chain and whose
 * fields start at zero.
 */
package o;

public final class LongPair {
  /**
   * Built with the builder's defaults, so both values are 0.
   */
  private static final LongPair EMPTY = new LongPair.Builder().build();

  private final long firstValue;

  private final long secondValue;

  LongPair(long firstValue, long secondValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public static LongPair.Builder builder() {
    return new LongPair.Builder();
  }

  public long firstValue() {
    return firstValue;
  }

  public long secondValue() {
    return secondValue;
  }

  public static final class Builder {
    private long firstValue = 0L;

    private long secondValue = 0L;

    Builder() {
    }

    /**
     * Copies the current values and leaves the builder unchanged, so it can build again.
     */
    public LongPair build() {
      LongPair result = new LongPair(firstValue, secondValue);
      return result;
    }

    public LongPair.Builder firstValue(long firstValue) {
      this.firstValue = firstValue;
      return this;
    }

    public LongPair.Builder secondValue(long secondValue) {
      this.secondValue = secondValue;
      return this;
    }
  }
}
