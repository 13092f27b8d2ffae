/*
 * An empty final class with no members, and it extends nothing.
 */
package o;

public final class DefaultDiskStorage$IncompleteFileException {
}
