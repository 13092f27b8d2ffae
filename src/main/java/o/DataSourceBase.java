/*
 * Loads pages by key. A subclass fetches the first page and reports the keys that sit before its
 * first item and after its last. Later loads ask for the next page from the key at that end.
 * loadInitial wraps the receiver in a RangeResultCallback, and loadAfter and loadBefore wrap it in
 * a ReplaceCallback. Both callbacks write the new keys back through the locked setters before
 * passing a LoadResult on.
 */
package o;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class DataSourceBase<Key, Value> extends PageLoader<Key, Value> {
   /**
    * Guards headKey and tailKey together, so setKeys replaces both in one step and a reader never
    * pairs a head from one load with a tail from another.
    */
   private final Object lock = new Object();
   /**
    * Stays null until a callback stores a key; while it is null, loadAfter reports an empty result
    * instead of asking the subclass for more.
    */
   private Key tailKey = null;
   private Key headKey = null;

   private Key getHeadKey() {
      synchronized(this.lock) {
         return this.headKey;
      }
   }

   private Key getTailKey() {
      synchronized(this.lock) {
         return this.tailKey;
      }
   }

   void setKeys(Key headKey, Key tailKey) {
      synchronized(this.lock) {
         this.headKey = headKey;
         this.tailKey = tailKey;
      }
   }

   void setHeadKey(Key headKey) {
      synchronized(this.lock) {
         this.headKey = headKey;
      }
   }

   void setTailKey(Key tailKey) {
      synchronized(this.lock) {
         this.tailKey = tailKey;
      }
   }

   @Override
   final void loadInitial(Key key, int position, int loadSize, boolean placeholders, Executor executor, LoadResult.Receiver<Value> receiver) {
      DataSourceBase.RangeResultCallback<Key, Value> callback = new DataSourceBase.RangeResultCallback<>(this, placeholders, receiver);
      this.loadInitialPage(new DataSourceBase.LoadRequest<Key>(position, placeholders), callback);
      // The helper was built with a null executor, so the executor is attached only after
      // loadInitialPage has returned.
      callback.callback.setExecutor(executor);
   }

   @Override
   final void loadAfter(int index, Value item, int pageSize, Executor executor, LoadResult.Receiver<Value> receiver) {
      Key key = this.getTailKey();
      if(key != null) {
         // Result type 1 marks a load past the tail and 2 a load before the head; ReplaceCallback
         // reads the type to pick which key to overwrite.
         this.loadPageAfter(new DataSourceBase.KeyedRequest<Key>(key, pageSize), new ReplaceCallback<>(this, 1, executor, receiver));
      } else {
         receiver.onLoadResult(1, LoadResult.empty());
      }
   }

   @Override
   final void loadBefore(int index, Value item, int pageSize, Executor executor, LoadResult.Receiver<Value> receiver) {
      Key key = this.getHeadKey();
      if(key != null) {
         this.loadPageBefore(new DataSourceBase.KeyedRequest<Key>(key, pageSize), new ReplaceCallback<>(this, 2, executor, receiver));
      } else {
         receiver.onLoadResult(2, LoadResult.empty());
      }
   }

   @Override
   final Key getKey(int position, Value item) {
      // Items carry no key here; paging continues only from the stored head and tail keys.
      return null;
   }

   public abstract void loadPageAfter(KeyedRequest<Key> request, ResultCallback<Key, Value> callback);

   @Override
   boolean supportsDropping() {
      return false;
   }

   public abstract void loadInitialPage(LoadRequest<Key> request, RangeCallback<Key, Value> callback);

   public abstract void loadPageBefore(KeyedRequest<Key> request, ResultCallback<Key, Value> callback);

   // Result type 1 stores the next tail key, any other type the next head key.
   static class ReplaceCallback<Key, Value> extends ResultCallback<Key, Value> {
      private final DataSourceBase<Key, Value> dataSource;
      final BaseSource.CallbackHelper<Value> callback;

      ReplaceCallback(DataSourceBase<Key, Value> dataSource, int resultType, Executor executor, LoadResult.Receiver<Value> receiver) {
         this.callback = new BaseSource.CallbackHelper<>(dataSource, resultType, executor, receiver);
         this.dataSource = dataSource;
      }

      @Override
      public void onResult(List<Value> data, Key adjacentKey) {
         // When checkInvalid() reports true, the result is ignored and the stored keys stay as
         // they were.
         if(!this.callback.checkInvalid()) {
            if(this.callback.resultType == 1) {
               this.dataSource.setTailKey(adjacentKey);
            } else {
               this.dataSource.setHeadKey(adjacentKey);
            }

            this.callback.dispatch(new LoadResult<>(data, 0, 0, 0));
         }

      }
   }

   static class RangeResultCallback<Key, Value> extends RangeCallback<Key, Value> {
      /**
       * Taken from loadInitial's placeholders flag; when true, the result also counts the items
       * after this page.
       */
      private final boolean countable;
      private final DataSourceBase<Key, Value> dataSource;
      final BaseSource.CallbackHelper<Value> callback;

      RangeResultCallback(DataSourceBase<Key, Value> dataSource, boolean countable, LoadResult.Receiver<Value> receiver) {
         this.callback = new BaseSource.CallbackHelper<>(dataSource, 0, null, receiver);
         this.dataSource = dataSource;
         this.countable = countable;
      }

      @Override
      public void onResult(List<Value> data, int position, int totalCount, Key headKey, Key tailKey) {
         if(!this.callback.checkInvalid()) {
            // Runs before setKeys, so the keys are stored only if validate returns normally.
            BaseSource.CallbackHelper.validate(data, position, totalCount);
            this.dataSource.setKeys(headKey, tailKey);
            int size = data.size();
            if(this.countable) {
               // Items after this page, for example position 20, 10 items and totalCount 100 give
               // 100 - 20 - 10 = 70.
               this.callback.dispatch(new LoadResult<>(data, position, totalCount - position - size, 0));
            } else {
               this.callback.dispatch(new LoadResult<>(data, position));
            }
         }

      }

      @Override
      public void onResult(List<Value> data, Key headKey, Key tailKey) {
         if(!this.callback.checkInvalid()) {
            this.dataSource.setKeys(headKey, tailKey);
            this.callback.dispatch(new LoadResult<>(data, 0, 0, 0));
         }

      }
   }

   /**
    * Handed to loadInitialPage; the subclass calls one of the two onResult forms with the first
    * page and the keys around it.
    */
   public abstract static class RangeCallback<Key, Value> {
      public abstract void onResult(List<Value> data, int position, int totalCount, Key headKey, Key tailKey);

      public abstract void onResult(List<Value> data, Key headKey, Key tailKey);
   }

   /**
    * Handed to loadPageAfter or loadPageBefore; adjacentKey becomes the new tail or head key, and
    * a null one ends paging in that direction.
    */
   public abstract static class ResultCallback<Key, Value> {
      public abstract void onResult(List<Value> data, Key adjacentKey);
   }

   public static class KeyedRequest<Key> {
      public final Key key;
      public final int pageSize;

      public KeyedRequest(Key key, int pageSize) {
         this.key = key;
         this.pageSize = pageSize;
      }
   }

   public static class LoadRequest<Key> {
      public final int position;
      public final boolean placeholders;

      public LoadRequest(int position, boolean placeholders) {
         this.position = position;
         this.placeholders = placeholders;
      }
   }
}
