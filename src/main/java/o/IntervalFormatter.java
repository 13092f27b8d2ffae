/*
 * Single-method contract turning an interval string into a formatted string.
 */
package o;

public interface IntervalFormatter {

    String format(String interval);
}
