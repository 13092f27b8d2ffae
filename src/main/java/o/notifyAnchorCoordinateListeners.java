/*
 * Maps next onto nextElement and rejects remove, giving subclasses a read-only traversal.
 */
package o;

abstract class notifyAnchorCoordinateListeners implements initializePerformanceMonitoring {
    @Override
    public final Object next() {
        return nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
