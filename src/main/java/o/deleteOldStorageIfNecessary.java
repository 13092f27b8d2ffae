/*
 * A generic callback with accept for a single value and complete, which takes no value.
 */
package o;

public interface deleteOldStorageIfNecessary<T> {
    void accept(T t);

    void complete();
}
