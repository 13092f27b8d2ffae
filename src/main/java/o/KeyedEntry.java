/*
 * A base class for RxJava Observables that carry a key fixed at construction.
 */
package o;

public abstract class KeyedEntry<K, T> extends io.reactivex.Observable<T> {
    final K key;

    protected KeyedEntry(K k) {
        this.key = k;
    }
}
