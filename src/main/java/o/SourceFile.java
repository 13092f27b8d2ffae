package o;

/**
 * A pair of a time point and a position in a source.
 */
public final class SourceFile {

  /** A time/position pair with zero time and zero position. */
  public static final SourceFile ZERO = new SourceFile(/* timeUs= */ 0, /* position= */ 0);

  /** The time of the time/position pair, in microseconds. */
  public final long timeUs;
  /** The position of the time/position pair. */
  public final long position;

  /**
   * @param timeUs The time of the time/position pair, in microseconds.
   * @param position The position of the time/position pair.
   */
  public SourceFile(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // The class is final, so the exact class check acts like instanceof here.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    SourceFile other2 = (SourceFile) other;
    return timeUs == other2.timeUs && position == other2.position;
  }

  @Override
  public int hashCode() {
    // Only the low 32 bits of each field count, so pairs differing only above bit 31, such as
    // timeUs 0 and 4294967296, hash alike; equal pairs still hash equally.
    return (((int) timeUs) * 31) + ((int) position);
  }
}
