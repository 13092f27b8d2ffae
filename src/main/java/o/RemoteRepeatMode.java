package o;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Declares the contract for a component that takes a RepeatModeCallback, attaches to an IBinder,
 * exposes a WebSocketListener and receives errors.
 */
public interface RemoteRepeatMode {

    RemoteRepeatMode withCallback(RepeatModeCallback withCallback);

    void attachBinder(IBinder binder) throws RemoteException;

    WebSocketListener getListener();

    void onError(Throwable p0);
}
