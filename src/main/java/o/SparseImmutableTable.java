/*
 * Package-private final class with no members that implements TableMarker.
 */
package o;

final class SparseImmutableTable implements TableMarker {
}
