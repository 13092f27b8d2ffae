package o;

/**
 * Marks a class as an integration (o.IntegrationsInitializer); it declares no members.
 */
interface IntegrationMarker {
}
