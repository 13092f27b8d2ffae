/*
 * Names DiscoveryRequestHandler under another type, adding no members.
 */
package o

interface GroupRouteController : DiscoveryRequestHandler
