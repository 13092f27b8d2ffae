package o;

/**
 * Declares an empty final class that holds no fields, methods or state.
 */
public final class ReleaseMarker {
}
