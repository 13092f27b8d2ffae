/*
 * Declares an empty final class that has no members at all.
 */
package app;

public final class Deserializers {
}
