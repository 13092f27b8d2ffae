/*
 * Declares an empty final class with nothing inside it.
 */
package o;

public final class BlankHolder {
}
