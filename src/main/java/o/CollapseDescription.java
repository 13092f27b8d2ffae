/*
 * Marker interface with no methods; Collapsible extends it.
 */
package o;

public interface CollapseDescription {
}
