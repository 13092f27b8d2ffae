/*
 * Final class with no members at all; it holds no state.
 */
package app;

public final class DefaultHolder {
}
