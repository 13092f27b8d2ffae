package o;

/**
 * Declares no fields, constructors or methods of its own.
 */
public final class PlaceholderTwo {}
