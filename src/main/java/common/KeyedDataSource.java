/*
 * Adapts a key-based paging source to ContiguousSource. Subclasses supply getKey and the
 * loadInitial, loadAfter and loadBefore loaders. The final dispatch methods wrap their arguments
 * into parameter objects and pass callbacks that forward each delivered list to a
 * PageResult.Receiver through a LoadCallbackHelper. Later pages are keyed by the item at the edge
 * of the loaded data. Each callback carries a result type: 0 for the initial load, 1 for loads
 * after an item and 2 for loads before one.
 */
package common;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class KeyedDataSource<Key, Value> extends ContiguousSource<Key, Value> {
    /**
     * Request for the page next to key; loadSize is the pageSize handed to the dispatch method.
     */
    public static class LoadParams<Key> {
        public final Key key;
        public final int loadSize;

        public LoadParams(Key key, int loadSize) {
            this.key = key;
            this.loadSize = loadSize;
        }
    }

    /**
     * initialKey arrives unchanged from dispatchLoadInitial, and placeholdersEnabled repeats that
     * call's flag.
     */
    public static class LoadInitialParams<Key> {
        public final Key initialKey;
        public final int loadSize;
        public final boolean placeholdersEnabled;

        public LoadInitialParams(Key key, int loadSize, boolean placeholdersEnabled) {
            this.initialKey = key;
            this.loadSize = loadSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    public static abstract class LoadInitialCallback<Value> extends LoadCallback<Value> {
    }

    public static abstract class LoadCallback<Value> {
        public abstract void onResult(List<Value> list);
    }

    public abstract Key getKey(Value item);

    public abstract void loadAfter(LoadParams<Key> params, LoadCallback<Value> callback);

    public abstract void loadInitial(LoadInitialParams<Key> params, LoadInitialCallback<Value> callback);

    public abstract void loadBefore(LoadParams<Key> params, LoadCallback<Value> callback);

    /**
     * Position is ignored. A null item yields a null key without calling the subclass getKey, so
     * implementations never receive null here.
     */
    @Override
    final Key getKey(int position, Value item) {
        if (item == null) {
            return null;
        }
        return getKey(item);
    }

    /**
     * The helper is built without an executor and only receives one after loadInitial returns. A
     * result delivered synchronously inside loadInitial therefore reaches the helper before any
     * executor is attached.
     */
    @Override
    final void dispatchLoadInitial(Key key, int initialLoadSize, int pageSize, boolean enablePlaceholders, Executor executor, PageResult.Receiver<Value> receiver) {
        LoadInitialCallbackImpl callback = new LoadInitialCallbackImpl(this, enablePlaceholders, receiver);
        loadInitial(new LoadInitialParams(key, initialLoadSize, enablePlaceholders), callback);
        callback.callbackHelper.setPostExecutor(executor);
    }

    /**
     * The given item's key and pageSize form the request, and result type 1 marks the result as
     * data loaded after that item.
     */
    @Override
    final void dispatchLoadAfter(int position, Value item, int pageSize, Executor executor, PageResult.Receiver<Value> receiver) {
        loadAfter(new LoadParams(getKey(item), pageSize), new LoadCallbackImpl(this, 1, executor, receiver));
    }

    /**
     * Mirrors dispatchLoadAfter, but uses result type 2 for data loaded before the item.
     */
    @Override
    final void dispatchLoadBefore(int position, Value item, int pageSize, Executor executor, PageResult.Receiver<Value> receiver) {
        loadBefore(new LoadParams(getKey(item), pageSize), new LoadCallbackImpl(this, 2, executor, receiver));
    }

    static class LoadInitialCallbackImpl<Value> extends LoadInitialCallback<Value> {
        final BaseDataSource.LoadCallbackHelper<Value> callbackHelper;
        private final boolean placeholdersEnabled;

        LoadInitialCallbackImpl(KeyedDataSource dataSource, boolean placeholdersEnabled, PageResult.Receiver<Value> receiver) {
            this.callbackHelper = new BaseDataSource.LoadCallbackHelper<>(dataSource, 0, null, receiver);
            this.placeholdersEnabled = placeholdersEnabled;
        }

        /**
         * When the helper reports the source invalid, it handles the call and the list is dropped.
         * Otherwise the list is wrapped in a PageResult whose three int arguments are all zero.
         */
        public void onResult(List<Value> list) {
            if (!this.callbackHelper.dispatchIfInvalid()) {
                this.callbackHelper.dispatchResult(new PageResult<>(list, 0, 0, 0));
            }
        }
    }

    static class LoadCallbackImpl<Value> extends LoadCallback<Value> {
        final BaseDataSource.LoadCallbackHelper<Value> callbackHelper;

        LoadCallbackImpl(final KeyedDataSource dataSource, final int resultType, final Executor executor, PageResult.Receiver<Value> receiver) {
            this.callbackHelper = new BaseDataSource.LoadCallbackHelper<>(dataSource, resultType, executor, receiver);
        }

        /**
         * Same invalidity guard as the initial callback; the helper, not this class, applies the
         * result type and executor given at construction.
         */
        public void onResult(List<Value> list) {
            if (!this.callbackHelper.dispatchIfInvalid()) {
                this.callbackHelper.dispatchResult(new PageResult<>(list, 0, 0, 0));
            }
        }
    }
}
