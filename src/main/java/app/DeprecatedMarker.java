/*
 * Declares an empty interface, flagged deprecated, with nothing for implementers to supply.
 */
package app;

@Deprecated
public interface DeprecatedMarker {}
