/*
 * Reads the BaseIterator buffer two slots at a time and wraps each adjacent key/value pair as an
 * entry backed by the given factory.
 */
package o;

import java.util.Map;

public final class EntryIterator<K, V> extends BaseIterator {
    private final EntryFactory<K, V> entryFactory;

    public EntryIterator(EntryFactory<K, V> entryFactory) {
        this.entryFactory = entryFactory;
    }

    public Map.Entry<K, V> nextEntry() {
        StateAssertions.assertState(hasNextKey());
        // Starting from index 0, the index becomes 2 and slots 0 and 1 are read.
        setIndex(getIndex() + 2);
        return (Map.Entry) new BackedEntry<>(this.entryFactory, getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }

    @Override
    public Object next() {
        return nextEntry();
    }
}
