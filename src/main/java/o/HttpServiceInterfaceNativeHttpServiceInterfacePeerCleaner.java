/*
 * Empty final class whose only role is to implement Marker.
 */
package o;

final class HttpServiceInterfaceNativeHttpServiceInterfacePeerCleaner implements Marker
{
}
