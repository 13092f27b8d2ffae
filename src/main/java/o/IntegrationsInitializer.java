/*
 * Package-private marker type with no members that implements IntegrationMarker.
 */
package o;

final class IntegrationsInitializer implements IntegrationMarker {
}
