/*
 * Empty final class with no fields or methods, serving only as a type.
 */
package app;

public final class TopDecorationHeight {
}
