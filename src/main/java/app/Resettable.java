/*
 * Declares one no-argument reset method with no result for implementers to supply.
 */
package app;

public interface Resettable {
    void reset();
}
