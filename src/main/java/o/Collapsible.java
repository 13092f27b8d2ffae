/*
 * Marker interface that only extends CollapseDescription and adds no methods.
 */
package o;

public interface Collapsible
    extends CollapseDescription
{
}
