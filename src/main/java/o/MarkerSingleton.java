/*
 * Holds one shared app.Marker instance; the private constructor blocks other instances.
 */
package o;

final class MarkerSingleton implements app.Marker {
    static final app.Marker INSTANCE = new MarkerSingleton();

    private MarkerSingleton() {
    }
}
