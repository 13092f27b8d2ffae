/*
 * Marker interface adding no members beyond those of getContext.
 */
package o;

public interface ArrayMapping extends getContext {
}
