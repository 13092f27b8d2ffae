/*
 * Callback that is handed a SettableFuture or notified of an error.
 */
package o;

import com.google.common.util.concurrent.SettableFuture;

public interface DataSourceResultCallback {
    void setFuture(SettableFuture<?> future);

    void onError(Throwable error);
}
