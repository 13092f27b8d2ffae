/*
 * Empty final class with no members, fields or behavior.
 */
package app;

public final class Marker {
}
