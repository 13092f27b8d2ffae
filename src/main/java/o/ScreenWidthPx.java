/*
 * Empty final class carrying no fields, methods or declared constructors.
 */
package o;

public final class ScreenWidthPx {
}
