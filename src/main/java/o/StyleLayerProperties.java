/*
 * Interface combining StyleComponent and PropertySet that adds no methods of its own.
 */
package o;

public interface StyleLayerProperties extends StyleComponent, PropertySet {
}
