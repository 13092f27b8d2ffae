/*
 * Marker interface declaring no methods; implementing it adds no behavior.
 */
package o;

public interface LayoutRequestable {
}
