/*
 * Empty final class that declares no members of its own.
 */
package o;

public final class LocationIndicatorLayerDslDefaultImpls {}
