/*
 * Stateless Marker implementation, reachable only through its single shared INSTANCE.
 */
package app;

final class Descent implements Marker {
    static final Marker INSTANCE = new Descent();

    private Descent() {
    }
}
