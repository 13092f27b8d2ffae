/*
 * Public final class with no fields or methods beyond its default constructor.
 */
package app;

public final class InitializationMarker {
}
