/*
 * Stateless Marker with one shared instance; the private constructor keeps other code from making
 * more.
 */
package o;

final class MarkerImpl implements Marker {
    static final Marker INSTANCE = new MarkerImpl();

    private MarkerImpl() {
    }
}
