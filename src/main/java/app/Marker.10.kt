/*
 * Declares an empty marker interface with nothing to implement.
 */
package app

public interface Marker
