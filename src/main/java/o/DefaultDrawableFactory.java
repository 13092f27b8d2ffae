/*
 * Declares an empty final class with no state or methods.
 */
package o;

public final class DefaultDrawableFactory {
}
