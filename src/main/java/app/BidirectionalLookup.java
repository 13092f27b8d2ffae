/*
 * Indexes string pairs in both directions and keeps an int for each key.
 */
package app;

import java.util.HashMap;
import java.util.Map;

final class BidirectionalLookup {
  private final Map forward = new HashMap();
  private final Map reverse = new HashMap();
  private final Map ints = new HashMap();

  public BidirectionalLookup() {}

  public final String getReverse(String value) {
    return (String)this.reverse.get(value);
  }

  /**
   * Writes all three maps and returns this for chaining; reusing a key leaves the old value's
   * reverse entry in place.
   */
  public final BidirectionalLookup put(String key, String value, int number) {
    this.forward.put(key, value);
    this.reverse.put(value, key);
    this.ints.put(key, number);
    return this;
  }

  public final String get(String key) {
    return (String)this.forward.get(key);
  }

  /**
   * Absent keys read as 0.
   */
  public final int getInt(String key) {
    Integer stored = (Integer)this.ints.get(key);
    return stored != null ? stored : 0;
  }
}
