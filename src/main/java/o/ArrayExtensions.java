/*
 * Declares an empty final class with no members, so nothing here runs.
 */
package o;

public final class ArrayExtensions {
}
