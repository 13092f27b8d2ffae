/*
 * Declares no members; it only extends updateDiscoveryRequest.
 */
package o;

public interface setGroupRouteDescriptor extends updateDiscoveryRequest {
}
