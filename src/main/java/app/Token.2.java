/*
 * Declares an empty final class Token in package app, with no fields or methods.
 */
package app;

public final class Token {
}
