/*
 * Static helpers: fromObject narrows any object to IndexedArrayWrapper, and getEmpty returns one
 * shared zero-length MonitoringDestination array.
 */
package o;

public final class KotshiGuidanceStateJsonAdapterWhenMappings {
    public static final IndexedArrayWrapper fromObject(Object v) {
        return cast(v);
    }

    private static final IndexedArrayWrapper cast(Object v) {
        // Returns null instead of throwing when v is null or of another type.
        return v instanceof IndexedArrayWrapper ? (IndexedArrayWrapper) v : null;
    }

    /**
     * Shared by every caller; at length zero it has no elements a caller could change.
     */
    private static final MonitoringDestination[] EMPTY = new MonitoringDestination[0];

    public static final MonitoringDestination[] getEmpty() {
        return EMPTY;
    }
}
