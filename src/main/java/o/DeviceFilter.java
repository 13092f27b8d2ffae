/*
 * Declares one predicate that accepts or rejects an integer count.
 */
package o;

public interface DeviceFilter {
    boolean accept(int count);
}
