/*
 * Empty interface with no methods, so implementing it only adds the type.
 */
package app;

public interface Marker
{
}
