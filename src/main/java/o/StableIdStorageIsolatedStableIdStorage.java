/*
 * Abstract ApiClient base bound to ApiConfig.API with default options, declaring asynchronous byte
 * loading, int storing and clearing, each keyed by a category and a key. Loader offers the load
 * shape as a standalone interface, and Callback narrows a listener type for clear.
 */
package o;

import android.content.Context;

public abstract class StableIdStorageIsolatedStableIdStorage extends ApiClient<ApiConfig.Options> {

  public StableIdStorageIsolatedStableIdStorage(Context context, ApiClient.Settings migration) {
    // Only the context and settings vary between instances; the API and its options are fixed
    // here.
    super(context, ApiConfig.API, ApiConfig.Options.DEFAULT, migration);
  }

  public abstract AsyncResult<byte[]> loadBytes(String category, String key,
                                                byte[] value);

  public abstract AsyncResult<Integer> storeInt(String category, String key, byte[] value);

  public interface Loader {
    AsyncResult<byte[]> load(String category, String key,
                             byte[] value);
  }

  public interface Callback extends LockBasedStorageManagerLockBasedNotNullLazyValueWithPostCompute.Listener {}

  public abstract AsyncResult<Void> clear(StableIdStorageIsolatedStableIdStorage.Callback callback);


}
