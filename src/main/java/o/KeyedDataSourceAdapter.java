/*
 * Abstract base for item sources that load pages relative to a neighbouring item. Subclasses give
 * an item's key, load pages before or after an item, or load the first page from a key, and answer
 * through a LoadResult callback. The base reports itself sequential and allows pages to be
 * dropped.
 */
package o;

import java.util.concurrent.Executor;

abstract class KeyedDataSourceAdapter<Key, Value> extends ItemSource<Key, Value> {
    abstract Key keyAt(int position, Value item);

    abstract void loadAfter(int position, Value item, int pageSize, Executor executor, LoadResult.Callback<Value> callback);

    abstract void loadBefore(int position, Value item, int pageSize, Executor executor, LoadResult.Callback<Value> callback);

    abstract void loadInitial(Key key, int initialSize, int pageSize, boolean placeholdersEnabled, Executor executor, LoadResult.Callback<Value> callback);

    @Override
    boolean isSequential() {
        return true;
    }

    boolean supportsPageDropping() {
        return true;
    }
}
