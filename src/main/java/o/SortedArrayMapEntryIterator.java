/*
 * Iterates a SortedArrayMap's entries by first walking its entry list by index and then continuing
 * with an iterator over its overflow entries, which is created on first need. position holds the
 * index of the last returned list entry and starts at -1. remove is allowed once per next and
 * deletes either through the table or through the overflow iterator, depending on where position
 * lies.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class SortedArrayMapEntryIterator implements Iterator {
    private boolean canRemove;
    private Iterator delegate;
    final SortedArrayMap table;
    private int position;

    private final Iterator delegateIterator() {
        if (this.delegate == null) {
            this.delegate = SortedArrayMap.overflowEntries(this.table).entrySet().iterator();
        }
        return this.delegate;
    }

    @Override
    public final boolean hasNext() {
        boolean z = true;
        if (this.position + 1 >= SortedArrayMap.entryList(this.table).size()) {
            if (SortedArrayMap.overflowEntries(this.table).isEmpty()) {
                return false;
            }
            if (!delegateIterator().hasNext()) {
                return false;
            }
        }
        return z;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.position + 1;
        this.position = i;
        return i < SortedArrayMap.entryList(this.table).size() ? (Map.Entry) SortedArrayMap.entryList(this.table).get(this.position) : (Map.Entry) delegateIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        this.table.checkMutable();
        if (this.position < SortedArrayMap.entryList(this.table).size()) {
            SortedArrayMap sortedArrayMap = this.table;
            // The post-decrement removes at the current index and then steps position back, so the
            // next call to next returns the entry that shifted into that slot.
            SortedArrayMap.removeEntryAt(sortedArrayMap, this.position--);
            return;
        }
        delegateIterator().remove();
    }

    SortedArrayMapEntryIterator(SortedArrayMap sortedArrayMap, AccessMarker marker) {
        this.table = sortedArrayMap;
        this.position = -1;
    }
}
