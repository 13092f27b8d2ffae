/*
 * Declares an empty final class with no fields or methods.
 */
package app;

public final class BlankHolder {
}
