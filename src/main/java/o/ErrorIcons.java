/*
 * Declares an empty final class in package o, holding no fields or methods.
 */
package o;

public final class ErrorIcons {
}
