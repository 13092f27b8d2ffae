/*
 * Finishes a pending IPC connection when run. Under the holder's lock it wraps the binder in a
 * BinderMessenger, sets the holder's state to 2 and flushes queued work, or fails the holder with
 * code 0 on a null binder or a RemoteException.
 */
package app;

import android.os.IBinder;
import android.os.RemoteException;

public final class ConnectionRunnable implements java.lang.Runnable {
    public final IBinder binder;
    public final IpcConnection holder;

    public ConnectionRunnable(IpcConnection holder, IBinder binder) {
        this.holder = holder;
        this.binder = binder;
    }

    @Override
    public final void run() {
        // Locking on the holder keeps messenger, state and queue changes together. The messenger
        // is assigned before state becomes 2 and before flushQueue runs.
        synchronized (this.holder) {
            if (this.binder == null) {
                this.holder.fail(0, "Null service connection");
                return;
            }
            try {
                this.holder.messenger = new BinderMessenger(this.binder);
            } catch (RemoteException e) {
                this.holder.fail(0, e.getMessage());
                return;
            }
            this.holder.state = 2;
            this.holder.flushQueue();
        }
    }
}
