/*
 * Declares an empty final class with no fields or methods, usable only as a type.
 */
package app;

public final class CancelCurrentTaskMarker {
}
