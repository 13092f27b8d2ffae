/*
 * Declares an empty final class Placeholder that has no members.
 */
package app;

public final class Placeholder {
}
