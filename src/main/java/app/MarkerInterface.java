/*
 * Declares an interface with no methods; implementing it adds only the type, no behaviour.
 */
package app;

public interface MarkerInterface {
}
