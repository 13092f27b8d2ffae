/*
 * A TypedListener fixed to ResourceEvent, adding no methods of its own.
 */
package o;

public interface ResourceCallback extends TypedListener<ResourceEvent>  {
}
