/*
 * Holds a getMessengerFromRoutingController message and makes the holder act like that message.
 * hashCode, equals and toString all go through getMessage(), which passes the stored field to
 * loadMessage(). The nested LazyEntry wraps a map entry whose value is a MediaControlIntent, so
 * getValue() yields the held message instead of the holder. LazyIterator wraps an entry iterator
 * and substitutes a LazyEntry for any entry whose value is a MediaControlIntent.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public class MediaControlIntent extends ContentDuration {
    private getMessengerFromRoutingController message;

    /**
     * Returns whatever loadMessage() yields for the stored field, so hashing, equality and text
     * follow that result rather than the raw field.
     */
    public getMessengerFromRoutingController getMessage() {
        return loadMessage(this.message);
    }

    @Override
    public int hashCode() {
        return getMessage().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // obj is passed to the message's equals as is, not unwrapped, so the outcome is decided
        // entirely by the message class.
        return getMessage().equals(obj);
    }

    @Override
    public String toString() {
        return getMessage().toString();
    }

    static class LazyEntry<K> implements Map.Entry<K, Object> {
        private Map.Entry<K, MediaControlIntent> entry;

        private LazyEntry(Map.Entry<K, MediaControlIntent> entry) {
            this.entry = entry;
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return this.entry.getKey();
        }

        @Override // java.util.Map.Entry
        public Object getValue() {
            MediaControlIntent value = this.entry.getValue();
            // A null holder in the backing entry maps to null here instead of being dereferenced.
            if (value == null) {
                return null;
            }
            return value.getMessage();
        }

        /**
         * Gives access to the holder itself, bypassing the unwrapping done by getValue().
         */
        public MediaControlIntent getLazyField() {
            return this.entry.getValue();
        }

        @Override // java.util.Map.Entry
        public Object setValue(Object obj) {
            // Only a message is accepted; it goes to replaceMessage on the current holder, and
            // that call's return value is what setValue returns.
            if (obj instanceof getMessengerFromRoutingController) {
                return this.entry.getValue().replaceMessage((getMessengerFromRoutingController) obj);
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    static class LazyIterator<K> implements Iterator {
        private Iterator<Map.Entry<K, Object>> iterator;

        @Override // java.util.Iterator
        public Object next() {
            return nextEntry();
        }

        public LazyIterator(Iterator<Map.Entry<K, Object>> it) {
            this.iterator = it;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        /**
         * Entries with any other value pass through unchanged; a wrapped entry shares the backing
         * entry, so a later setValue alters the holder stored in the backing map.
         */
        public Map.Entry<K, Object> nextEntry() {
            Map.Entry next = this.iterator.next();
            if (next.getValue() instanceof MediaControlIntent) {
                return new LazyEntry<>(next);
            }
            return next;
        }

        /**
         * Removal is forwarded to the backing iterator, so that iterator's rules on calling next()
         * first apply.
         */
        @Override // java.util.Iterator
        public void remove() {
            this.iterator.remove();
        }
    }
}
