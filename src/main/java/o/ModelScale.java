/*
 * Declares a public interface with no methods or constants.
 */
package o;

public interface ModelScale {
}
