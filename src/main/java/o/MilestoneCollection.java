/*
 * Collection of MilestoneBuilder objects kept in a container keyed by each builder's item id. Its
 * iterator walks the stored values by position, from 0 up to the container's current size.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MilestoneCollection implements Iterable<MilestoneBuilder> {
    private final MediaRouterApi17ImplActiveScanWorkaround<MilestoneBuilder> milestones;

    public MilestoneCollection() {
        this.milestones = new MediaRouterApi17ImplActiveScanWorkaround<>();
    }

    public void add(MilestoneBuilder milestoneBuilder) {
        // Both add and remove key on getItemId, so a builder's id must stay the same while it is
        // stored or remove will target a different entry.
        this.milestones.put(milestoneBuilder.getItemId(), milestoneBuilder);
    }

    public void remove(MilestoneBuilder milestoneBuilder) {
        this.milestones.remove(milestoneBuilder.getItemId());
    }

    public int size() {
        return this.milestones.size();
    }

    @Override
    public Iterator<MilestoneBuilder> iterator() {
        return new MilestoneIterator();
    }

    class MilestoneIterator implements Iterator {
        private int index = 0;

        private MilestoneIterator() {
        }

        @Override
        public boolean hasNext() {
            // Reads size on every call, so the walk follows the container's current size rather
            // than a snapshot taken when the iterator was created.
            return this.index < MilestoneCollection.this.milestones.size();
        }

        /**
         * Advances index only when it returns an element; past the end it throws
         * NoSuchElementException.
         */
        public MilestoneBuilder nextMilestone() {
            if (hasNext()) {
                return (MilestoneBuilder) MilestoneCollection.this.milestones.valueAt(this.index++);
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        /**
         * The iterator is declared raw, so next returns Object and nextMilestone is the typed
         * form.
         */
        @Override
        public Object next() {
            return nextMilestone();
        }
    }
}
