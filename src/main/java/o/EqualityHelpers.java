/*
 * Declares an empty final class in package o, with no members at all.
 */
package o;

public final class EqualityHelpers {
}
