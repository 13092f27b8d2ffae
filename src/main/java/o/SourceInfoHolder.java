/*
 * Declares an empty final class that holds nothing.
 */
package o;

public final class SourceInfoHolder {
}
