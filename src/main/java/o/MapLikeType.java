/*
 * Declares MapLikeType as an empty interface with no methods.
 */
package o;

public interface MapLikeType {
}
