/*
 * Declares an empty package-private class that only implements Marker.
 */
package o;

final class ContextualKeyDeserializer implements Marker {}
