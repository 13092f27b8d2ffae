/*
 * Declares an empty final class that contains no code.
 */
package o;

public final class EmptyShell {
}
