/*
 * Provides one shared MarkerType instance; the private constructor blocks any other.
 */
package o;

final class TitleGravity implements MarkerType {
    static final MarkerType INSTANCE = new TitleGravity();

    private TitleGravity() {
    }
}
