package app;

/**
 * Declares no members; it only serves as a type tag.
 */
public interface Marker {
}
