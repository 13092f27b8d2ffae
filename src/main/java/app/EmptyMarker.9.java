package app;

/**
 * Has no fields or methods. It is final, so it cannot be subclassed.
 */
public final class EmptyMarker {
}
