package o;

/**
 * Marker type that adds no members to BoundTypes.BoundValue.
 */
public interface TypeParameters extends BoundTypes.BoundValue {
}
