/*
 * Singleton Marker with a private constructor. PriorityInt.marker() returns this INSTANCE.
 */
package o;

final class ExtrasMarker implements Marker {
    static final Marker INSTANCE = new ExtrasMarker();

    private ExtrasMarker() {
    }
}
