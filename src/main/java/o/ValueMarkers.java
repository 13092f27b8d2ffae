package o;

/**
 * Holds the Marker type that marker interfaces such as IndexedValueMarker extend.
 */
public final class ValueMarkers {
    private ValueMarkers() {
    }

    /**
     * Declares no members; a type that extends it only marks its values.
     */
    public interface Marker {
    }
}
