/*
 * Declares an empty final class Marker in package app, with no fields or methods.
 */
package app;

public final class Marker {
}
