package o;

/**
 * Marker parameter type for the synthetic builder constructors (PriorityStarvingThrottlingProducerItem.Builder,
 * CallFactory), which are called with null; it carries nothing.
 */
final class BuilderConstructorMarker {
    private BuilderConstructorMarker() {
    }
}
