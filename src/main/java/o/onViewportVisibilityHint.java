/*
 * Empty final class with no members; only its type name is available.
 */
package o;

public final class onViewportVisibilityHint {
}
