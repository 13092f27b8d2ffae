/*
 * Declares an empty class with no fields or methods, so it carries no behaviour.
 */
package o;

public final class Placeholder {
}
