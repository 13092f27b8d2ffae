/*
 * Runs as a task: execute sends the stored callback to the stored service with the flag true and a
 * new CallbackResult each time it is called.
 */
package o;

import android.os.RemoteException;

public final class RemoteCallbackTask implements PendingTask {
  public final RemoteService service;
  public final RemoteCallbacks.Callback callback;

  @Override
  public final void execute() {
    final RemoteService service = this.service;
    final RemoteCallbacks.Callback callback = this.callback;
    try {
      // Only RemoteException is caught here; any other exception from sendCallback leaves execute.
      service.sendCallback(callback, true, new CallbackResult());
    } catch (RemoteException e) {
      // Failures of the remote call are ignored.
    }
  }

  public RemoteCallbackTask(RemoteService service,
      RemoteCallbacks.Callback callback) {
    this.service = service;
    this.callback = callback;
  }
}
