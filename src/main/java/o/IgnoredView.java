/*
 * Declares an empty interface that has no methods to implement.
 */
package o;

public interface IgnoredView {
}
