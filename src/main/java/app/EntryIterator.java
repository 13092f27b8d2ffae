/*
 * Iterates over a TargetPlatform's entries with one cursor. position indexes the entry list, and
 * once it passes the list's end, calls fall through to an iterator over the entry map's entrySet.
 * remove calls platform.checkMutable, then deletes from whichever source returned the last
 * element.
 */
package app;

import java.util.Iterator;
import java.util.Map;

// Walks the list entries first, then the entries of the map.
final class EntryIterator implements Iterator {
    final TargetPlatform platform;
    private boolean removable;
    private Iterator entryIterator;
    private int position;

    /**
     * The map iterator is created only when first needed, so none is built while the list still
     * has entries.
     */
    private final Iterator entryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = TargetPlatform.getEntryMap(this.platform).entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // position starts at -1. With a three-entry list, position 2 means the list is used up, so
        // the answer depends on whether the map iterator has more.
        if (this.position + 1 >= TargetPlatform.getEntryList(this.platform).size()) {
            if (TargetPlatform.getEntryMap(this.platform).isEmpty() || !entryIterator().hasNext()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object next() {
        // Allows exactly one remove per next, as the Iterator contract requires.
        removable = true;
        if (++position < TargetPlatform.getEntryList(platform).size()) {
            return (Map.Entry) TargetPlatform.getEntryList(platform).get(position);
        }
        return (Map.Entry) entryIterator().next();
    }

    @Override
    public final void remove() {
        if (!removable) {
            throw new IllegalStateException("remove() was called before next()");
        }
        removable = false;
        platform.checkMutable();
        if (position < TargetPlatform.getEntryList(platform).size()) {
            TargetPlatform targetPlatform = platform;
            // Stepping position back after the removal keeps the element that shifts into this
            // slot from being skipped by the next call.
            TargetPlatform.removeEntryAt(targetPlatform, position--);
            return;
        }
        entryIterator().remove();
    }

    EntryIterator(TargetPlatform targetPlatform, AccessMarker marker) {
        this.platform = targetPlatform;
        position = -1;
    }
}
