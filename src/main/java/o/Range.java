/*
 * Mutable pair of int bounds, start and end, both starting at zero.
 */
package o;

public class Range {
    public int start = 0;
    public int end = 0;
}
