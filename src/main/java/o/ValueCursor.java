/*
 * Walks a buffer of alternating keys and values. Each call advances the index by two and returns
 * the value slot just before it.
 */
package o;

public final class ValueCursor<K, V> extends PairedArrayIterator<K, V, V> {
    @Override
    public V next() {
        BorderModifierNodeElement.check(hasNextEntry());
        setIndex(index() + 2);
        return (V) buffer()[index() - 1];
    }
}
