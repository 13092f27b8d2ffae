/*
 * Declares an empty final class that adds no fields or methods.
 */
package o;

public final class BarWidthHolder {
}
