/*
 * Holds a Message lazily and forwards hashCode, equals and toString to the message that resolve
 * returns, so the field hashes and prints like its value. The nested WrappingIterator walks map
 * entries and replaces each entry whose value is a LazyMessageField with an EntryWrapper. That
 * wrapper's getValue returns the resolved message, and its setValue accepts only Message values.
 */
package app;

import java.util.Iterator;
import java.util.Map;

public class LazyMessageField extends BaseWrapper {
    private Message message;

    public Message getMessage() {
        // The resolved message is what every other method here hashes, compares and prints.
        return resolve(this.message);
    }

    @Override
    public int hashCode() {
        return getMessage().hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // obj is passed as is to the message's equals, so the result depends on how Message.equals
        // treats obj.
        return getMessage().equals(obj);
    }

    @Override
    public String toString() {
        return getMessage().toString();
    }

    // Map entry that exposes the resolved message instead of the lazy field.
    static class EntryWrapper<K> implements Map.Entry<K, Object> {
        private Map.Entry<K, LazyMessageField> entry;

        private EntryWrapper(Map.Entry<K, LazyMessageField> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return this.entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyMessageField value = this.entry.getValue();
            // A null map value yields null instead of calling getMessage on it.
            if (value == null) {
                return null;
            }
            return value.getMessage();
        }

        public LazyMessageField getDeserializer() {
            return this.entry.getValue();
        }

        @Override
        public Object setValue(Object obj) {
            // Non-Message values are rejected before the cast, and the return value is whatever
            // setMessage returns for the stored field.
            if (!(obj instanceof Message)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            return this.entry.getValue().setMessage((Message) obj);
        }
    }

    // Iterator that wraps entries holding a lazy field.
    static class WrappingIterator<K> implements Iterator {
        private Iterator<Map.Entry<K, Object>> iterator;

        @Override
        public Object next() {
            return nextEntry();
        }

        public WrappingIterator(Iterator<Map.Entry<K, Object>> it) {
            this.iterator = it;
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        public Map.Entry<K, Object> nextEntry() {
            Map.Entry entry = this.iterator.next();
            // Only entries holding a LazyMessageField are wrapped, and all other entries pass
            // through unchanged.
            if (entry.getValue() instanceof LazyMessageField) {
                return new EntryWrapper<>(entry);
            }
            return entry;
        }

        @Override
        public void remove() {
            this.iterator.remove();
        }
    }
}
