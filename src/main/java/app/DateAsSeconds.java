/*
 * Empty final class with no fields or methods; it holds no state.
 */
package app;

public final class DateAsSeconds {
}
