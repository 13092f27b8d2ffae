package o;

/**
 * Marker parameter type for PriorityStarvingThrottlingProducerItem's synthetic constructor, which
 * its Builder calls with null; it carries nothing.
 */
final class ItemConstructorMarker {
    private ItemConstructorMarker() {
    }
}
