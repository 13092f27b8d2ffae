/*
 * Marker interface adding no members of its own to BaseCheck.
 */
package o;

public interface ModificationCheck extends BaseCheck {}
