/*
 * Declares a final class with no members, used only as a type.
 */
package o;

public final class EmptyToken {
}
