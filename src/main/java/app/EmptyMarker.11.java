package app;

/**
 * Declares no fields or methods and is final, so it cannot be extended.
 */
public final class EmptyMarker {}
