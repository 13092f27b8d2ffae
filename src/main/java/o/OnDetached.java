/*
 * Declares an empty final class, again with no fields or methods.
 */
package o;

public final class OnDetached {
}
