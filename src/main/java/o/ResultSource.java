/*
 * Extends a source with its current result and a snapshot, readable as one value or as an array.
 */
package o;

public interface ResultSource<T> extends Source<T> {
    CurrentResult<T> getCurrent();

    Snapshot<T> getSnapshot();

    public interface Snapshot<T> {
        T get();

        Object[] toArray();
    }
}
