/*
 * Declares an empty interface that adds no methods to implementers.
 */
package o;

public interface ContainsMarker {
}
