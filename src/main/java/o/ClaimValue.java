/*
 * Marker interface with no methods; implementing it only tags a type as a ClaimValue.
 */
package o;

public interface ClaimValue {}
