/*
 * Declares a final class with no declared fields, methods or constructors.
 */
package app;

public final class EmptyHolder {
}
