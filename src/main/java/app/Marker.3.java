/*
 * Declares an interface with no methods, so implementers need supply nothing.
 */
package app;

public interface Marker {}
