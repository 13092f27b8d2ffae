/*
 * Declares an empty final class, with no members at all.
 */
package o;

public final class ErrorResponses {
}
