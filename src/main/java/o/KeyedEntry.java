package o;

public abstract class KeyedEntry<K, T> extends OverlappingFileLockException<T> {
    /**
     * Fixed at construction; subclasses in the package read it directly.
     */
    final K key;

    protected KeyedEntry(K k) {
        this.key = k;
    }
}
