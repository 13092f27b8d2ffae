/*
 * Declares an empty final class with no fields or behaviour of its own.
 */
package o;

public final class TypedEpoxyController {
}
