/*
 * Declares a single operation that yields a halo color as a long.
 */
package o;

public interface DefaultIconHaloColor {
    long haloColor();
}
