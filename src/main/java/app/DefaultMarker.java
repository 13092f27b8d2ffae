/*
 * Provides one shared Marker through INSTANCE, and the private constructor stops any other
 * instance being made.
 */
package app;

final class DefaultMarker implements Marker {
    static final Marker INSTANCE = new DefaultMarker();

    private DefaultMarker() {
    }

}
