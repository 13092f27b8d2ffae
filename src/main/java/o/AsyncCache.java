/*
 * Abstract cache whose fetch, load and store operations each take target dimensions, an Executor
 * and a LoadResult.LoadCallback, and which declares itself reusable.
 */
package o;

import java.util.concurrent.Executor;

abstract class AsyncCache<Key, Value> extends BaseCache<Key, Value> {

    abstract void fetchAsync(Key key, int targetWidth, int targetHeight, boolean crop,
            Executor executor, final LoadResult.LoadCallback<Value> callback);

    /**
     * Target width, the value and target height come in this order here and in storeAsync, unlike
     * fetchAsync, so arguments must be placed by position with care.
     */
    abstract void loadAsync(int targetWidth, Value value, int targetHeight, Executor executor,
            final LoadResult.LoadCallback<Value> callback);

    abstract void storeAsync(int targetWidth, Value value, int targetHeight, Executor executor,
            final LoadResult.LoadCallback<Value> callback);

    abstract Key keyFor(int targetWidth, Value value);

    @Override
    boolean isReusable() {
        return true;
    }

    boolean isSyncOnly() {
        return true;
    }
}
