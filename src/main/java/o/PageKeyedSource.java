/*
 * Pages data by keys that each loaded page supplies for its neighbours. Subclasses implement
 * loadInitial, loadAfter and loadBefore. The dispatch methods wrap the paging callback in an
 * InitialCallback or a ContiguousCallback, and these store the returned before and after keys
 * under a shared lock before passing the page on. Later dispatchLoadAfter and dispatchLoadBefore
 * calls read those keys, so the initial load has to report its keys first, and a null key ends
 * paging in that direction with an empty page.
 */
package o;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class PageKeyedSource<Key, Value> extends ContiguousSource<Key, Value> {
    private Key keyAfter = null;
    private Key keyBefore = null;
    /**
     * Guards both keys so that each setter and getter sees a consistent pair.
     */
    private final Object lock = new Object();

    void setKeys(Key key, Key key2) {
        synchronized (lock) {
            keyBefore = key;
            keyAfter = key2;
        }
    }

    void setKeyBefore(Key key) {
        synchronized (lock) {
            keyBefore = key;
        }
    }

    void setKeyAfter(Key key) {
        synchronized (lock) {
            keyAfter = key;
        }
    }

    private Key getKeyBefore() {
        Key key;
        synchronized (lock) {
            key = this.keyBefore;
        }
        return key;
    }

    private Key getKeyAfter() {
        Key key;
        synchronized (lock) {
            key = this.keyAfter;
        }
        return key;
    }

    @Override
    boolean supportsPageDropping() {
        return false;
    }

    @Override
    final Key getKey(int i, Value value) {
        // Returns null for every item; loads are driven by the stored page keys, not by a key
        // taken from an item.
        return null;
    }

    @Override
    final void dispatchLoadInitial(Key key, int i, int i2, boolean placeholdersEnabled, Executor executor, LoadedPage.Callback<Value> callback) {
        InitialCallback<Key, Value> initialCallback = new InitialCallback<>(this, placeholdersEnabled, callback);
        loadInitial(new InitialParams<Key>(i, placeholdersEnabled), initialCallback);
        // The helper is created with a null executor and only receives this executor after
        // loadInitial returns, so a result delivered synchronously inside loadInitial reaches the
        // helper before an executor is set.
        initialCallback.holder.setExecutor(executor);
    }

    @Override
    final void dispatchLoadAfter(int i, Value value, int i2, Executor executor, LoadedPage.Callback<Value> callback) {
        Key keyAfter = getKeyAfter();
        // A null after-key means no later page exists; the caller is told so with result type 1
        // and an empty page instead of a load.
        if (keyAfter != null) {
            loadAfter(new KeyPosition<Key>(keyAfter, i2), new ContiguousCallback<Key, Value>(this, 1, executor, callback));
        } else {
            callback.onPageResult(1, LoadedPage.empty());
        }
    }

    @Override
    final void dispatchLoadBefore(int i, Value value, int i2, Executor executor, LoadedPage.Callback<Value> callback) {
        Key keyBefore = getKeyBefore();
        if (keyBefore != null) {
            // Type 2 marks the result as a before-load, which ContiguousCallback uses to decide
            // which key to update.
            loadBefore(new KeyPosition<Key>(keyBefore, i2), new ContiguousCallback<Key, Value>(this, 2, executor, callback));
        } else {
            callback.onPageResult(2, LoadedPage.empty());
        }
    }

    public abstract void loadAfter(KeyPosition<Key> keyPosition, LoadCallback<Key, Value> loadCallback);

    public abstract void loadBefore(KeyPosition<Key> keyPosition, LoadCallback<Key, Value> loadCallback);

    public abstract void loadInitial(InitialParams<Key> initialParams, PositionalCallback<Key, Value> positionalCallback);

    public static abstract class PositionalCallback<Key, Value> {
        public abstract void onResult(List<Value> list, int i, int i2, Key key, Key key2);

        public abstract void onResult(List<Value> list, Key key, Key key2);
    }

    static class InitialCallback<Key, Value> extends PositionalCallback<Key, Value> {
        final BaseDataSource.CallbackHelper<Value> holder;
        private final PageKeyedSource<Key, Value> owner;
        private final boolean placeholders;

        InitialCallback(PageKeyedSource<Key, Value> keyedDataSource, boolean placeholdersEnabled, LoadedPage.Callback<Value> callback) {
            holder = new BaseDataSource.CallbackHelper<>(keyedDataSource, 0, null, callback);
            owner = keyedDataSource;
            placeholders = placeholdersEnabled;
        }

        @Override
        public void onResult(List<Value> list, int i, int i2, Key key, Key key2) {
            if (!holder.dispatchIfInvalid()) {
                BaseDataSource.CallbackHelper.validateInitialResult(list, i, i2);
                // Keys are stored before dispatching so that any load triggered by the result
                // already sees them.
                owner.setKeys(key, key2);
                int size = list.size();
                // With placeholders, the page records i leading items and the trailing count; for
                // example, i = 10, i2 = 50 and 20 loaded items give 50 - 10 - 20 = 20.
                if (placeholders) {
                    // i2 - i - size: number of items after the loaded range
                    this.holder.dispatchResult(new LoadedPage(list, i, i2 - i - size, 0));
                } else {
                    this.holder.dispatchResult(new LoadedPage(list, i));
                }
            }
        }

        @Override
        public void onResult(List<Value> list, Key key, Key key2) {
            // This variant carries no position or total, so nothing is validated and the page is
            // built with zero counts.
            if (!holder.dispatchIfInvalid()) {
                owner.setKeys(key, key2);
                this.holder.dispatchResult(new LoadedPage(list, 0, 0, 0));
            }
        }
    }

    public static abstract class LoadCallback<Key, Value> {
        public abstract void onResult(List<Value> list, Key key);
    }

    static class ContiguousCallback<Key, Value> extends LoadCallback<Key, Value> {
        final BaseDataSource.CallbackHelper<Value> holder;
        private final PageKeyedSource<Key, Value> owner;

        ContiguousCallback(PageKeyedSource<Key, Value> keyedDataSource, int i, Executor executor, LoadedPage.Callback<Value> callback) {
            holder = new BaseDataSource.CallbackHelper<>(keyedDataSource, i, executor, callback);
            owner = keyedDataSource;
        }

        @Override
        public void onResult(List<Value> list, Key key) {
            if (!holder.dispatchIfInvalid()) {
                // Type 1 comes from dispatchLoadAfter and replaces the after-key; any other type,
                // here 2 from dispatchLoadBefore, replaces the before-key.
                if (holder.resultType == 1) {
                    owner.setKeyAfter(key);
                } else {
                    owner.setKeyBefore(key);
                }
                this.holder.dispatchResult(new LoadedPage(list, 0, 0, 0));
            }
        }
    }

    public static class InitialParams<Key> {
        public final boolean placeholders;
        public final int position;

        public InitialParams(int i, boolean placeholdersEnabled) {
            this.position = i;
            this.placeholders = placeholdersEnabled;
        }
    }

    public static class KeyPosition<Key> {
        /**
         * Position is the i2 argument forwarded by dispatchLoadAfter or dispatchLoadBefore.
         */
        public final Key key;
        public final int position;

        public KeyPosition(Key key, int i) {
            this.key = key;
            this.position = i;
        }
    }
}
