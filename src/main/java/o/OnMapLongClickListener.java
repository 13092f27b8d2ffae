/*
 * Implements the Countable contract for size, emptiness and first-node queries.
 */
package o;

final class OnMapLongClickListener implements Countable {
    @Override
    public final int size() {
        throw null;
    }

    @Override
    public final boolean isEmpty() {
        throw null;
    }

    @Override
    public final Node first() {
        throw null;
    }
}
