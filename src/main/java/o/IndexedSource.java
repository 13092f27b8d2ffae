/*
 * Marker interface that adds no members to Source and serves as a narrower type.
 */
package o;

public interface IndexedSource extends Source {
}
