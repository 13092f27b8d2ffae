/*
 * Keeps ItemPosition entries in a PositionMap keyed by item id and lets callers iterate them.
 * add() and remove() both key by getItemId(), so remove() drops the entry of any ItemPosition that
 * has the same id. Iteration walks the map by index, and removal through the iterator is refused.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class PositionCollection implements Iterable<ItemPosition> {
    private final PositionMap<ItemPosition> positions = new PositionMap<>();

    public void add(ItemPosition itemPosition) {
        this.positions.put(itemPosition.getItemId(), itemPosition);
    }

    public void remove(ItemPosition itemPosition) {
        this.positions.remove(itemPosition.getItemId());
    }

    public int size() {
        return this.positions.size();
    }

    @Override // java.lang.Iterable
    public Iterator<ItemPosition> iterator() {
        return new PositionIterator();
    }

    /**
     * hasNext() rechecks the live map size on every call, so the iterator takes no snapshot of the
     * contents.
     */
    class PositionIterator implements Iterator<ItemPosition> {
        private int index;

        private PositionIterator() {
            this.index = 0;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < PositionCollection.this.positions.size();
        }

        @Override // java.util.Iterator
        public ItemPosition next() {
            if (hasNext()) {
                // The post-increment reads the current slot and then advances: with index 0 this
                // returns valueAt(0) and leaves index at 1.
                return (ItemPosition) PositionCollection.this.positions.valueAt(this.index++);
            }
            throw new NoSuchElementException();
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
