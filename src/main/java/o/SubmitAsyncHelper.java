/*
 * Declares an empty final class with no members beyond the defaults.
 */
package o;

public final class SubmitAsyncHelper {
}
