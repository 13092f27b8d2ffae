package app

/**
 * Generic interface with no members, parameterized by T.
 */
public interface TypedMarker<T> {
}
