package o;

/**
 * Empty final class with no fields, methods or constructors.
 */
public final class PlayedColorPlaceholder {}
