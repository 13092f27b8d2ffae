package o;

/**
 * Marker interface with no methods. Implementing it adds no behaviour.
 */
public interface SystemUiFlagMarker {
}
