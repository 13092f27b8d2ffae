/*
 * Defines a lookup that maps a time in microseconds to an Endpoints pair of StreamPoint values,
 * with an offset and a hasNext flag. Endpoints holds two points that are compared and hashed by
 * value, and collapses to one point when both ends are the same. Fixed answers every seek with one
 * pair, built once in its constructor from a single point.
 */
package o;

public interface Lookup {

  Endpoints seek(long timeUs);

  long offset();

  boolean hasNext();

  /**
   * A pair of stream points; a single point is used for both ends.
   */
  final class Endpoints {

    public final StreamPoint start;
    public final StreamPoint end;

    public Endpoints(StreamPoint start, StreamPoint end) {
      this.start = Checks.checkNotNull(start);
      this.end = Checks.checkNotNull(end);
    }

    public Endpoints(StreamPoint both) {
      this(both, both);
    }

    @Override
    public String toString() {
      // Equal ends print once, as "[p]"; different ends print as "[p, q]".
      return "[" + start + (start.equals(end) ? "" : ", " + end) + "]";
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      Endpoints other = (Endpoints) obj;
      return start.equals(other.start) && end.equals(other.end);
    }

    @Override
    public int hashCode() {
      int result = start.hashCode();
      // Combines both ends with the usual 31 multiplier, so pairs that are equal under equals get
      // the same hash.
      result = 31 * result + end.hashCode();
      return result;
    }

  }

  /**
   * A Lookup that always returns the same endpoints.
   */
  class Fixed implements Lookup {

    private final Lookup.Endpoints endpoints;
    private final long offset;

    public Fixed(long offset) {
      // The one-argument form uses position 0, so its endpoints are StreamPoint.ORIGIN at both
      // ends.
      this(offset, 0);
    }

    public Fixed(long offset, long position) {
      this.offset = offset;
      StreamPoint point = position == 0 ? StreamPoint.ORIGIN
          : new StreamPoint(0, position);
      this.endpoints = new Lookup.Endpoints(point);
    }

    @Override
    public boolean hasNext() {
      return false;
    }

    @Override
    public Lookup.Endpoints seek(long timeUs) {
      // The timeUs argument is ignored, and each call returns the same instance.
      return endpoints;
    }

    @Override
    public long offset() {
      return offset;
    }
  }

}
