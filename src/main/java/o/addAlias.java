/*
 * Iterates an owner's entries in two stages: first the entries of the list from values(owner), by
 * position, then the entries of the map from valueOf(owner), through its entry-set iterator.
 * next() sets canRemove, and remove() calls the owner's checkMutable before deleting from
 * whichever stage produced the last entry.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class addAlias implements Iterator
{
    /**
     * Created on first need by getIterator, so the map's iterator exists only once hasNext or next
     * reaches the map stage.
     */
    private Iterator iterator;
    private boolean canRemove;
    /**
     * Position in the list stage; it starts at -1 so that the first next() pre-increments it to 0.
     */
    private int index;
    final removeFromCustomAttributeArray owner;
    
    private Iterator getIterator() {
        if (this.iterator == null) {
            this.iterator = removeFromCustomAttributeArray.valueOf(this.owner).entrySet().iterator();
        }
        return this.iterator;
    }
    
    @Override
    public final boolean hasNext() {
        // The map is consulted only when no list position remains, and only if it is non-empty, so
        // an empty map never gets an iterator.
        return this.index + 1 < removeFromCustomAttributeArray.values(this.owner).size() || (!removeFromCustomAttributeArray.valueOf(this.owner).isEmpty() && this.getIterator().hasNext());
    }
    
    @Override
    public final Object next() {
        this.canRemove = true;
        // Once index reaches the list size, calls draw from the map; e.g. with a two-entry list,
        // the third call has index 2 and returns the map's first entry.
        return (++this.index < removeFromCustomAttributeArray.values(this.owner).size()) ? ((Map.Entry)removeFromCustomAttributeArray.values(this.owner).get(this.index)) : ((Map.Entry)this.getIterator().next());
    }
    
    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        this.owner.checkMutable();
        if (this.index < removeFromCustomAttributeArray.values(this.owner).size()) {
            // Passes the current index, then lowers it by one, so the next call to next() reads
            // the same list position again.
            removeFromCustomAttributeArray.removeEntryAt(this.owner, this.index--);
        }
        else {
            this.getIterator().remove();
        }
    }
    
    addAlias(final removeFromCustomAttributeArray owner, final requestPushPermission requestPushPermission) {
        this.owner = owner;
        this.index = -1;
    }
}
