/*
 * Interface with no methods; implementing it adds only a type.
 */
package o;

public interface MessageTextMarker {
}
