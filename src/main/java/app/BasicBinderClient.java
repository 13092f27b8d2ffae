/*
 * Minimal BinderClient that keeps only the listener handed to its constructor; binder attachment
 * and errors are ignored.
 */
package app;

import android.os.IBinder;
import android.os.RemoteException;

import o.WebSocketListener;

public class BasicBinderClient implements BinderClient {
    private final WebSocketListener listener;

    public BasicBinderClient(WebSocketListener webSocketListener) {
        this.listener = Checks.requireNonNull(webSocketListener);
    }

    @Override
    public WebSocketListener getListener() {
        return this.listener;
    }

    @Override
    public BinderClient withConfig(ClientConfig config) {
        // The config is discarded and the same instance is returned, so chained calls leave this
        // client unchanged.
        return this;
    }

    @Override
    public void attachBinder(IBinder iBinder) throws RemoteException {
    }

    @Override
    public void onError(Throwable th) {
    }
}
