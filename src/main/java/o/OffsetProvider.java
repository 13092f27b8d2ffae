/*
 * Declares no members of its own; it only extends OffsetSource.
 */
package o;

public interface OffsetProvider extends OffsetSource {
}
