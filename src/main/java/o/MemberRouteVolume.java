/*
 * Marker interface that adds no members to DiscoveryRequest.
 */
package o;

public interface MemberRouteVolume extends DiscoveryRequest {}
