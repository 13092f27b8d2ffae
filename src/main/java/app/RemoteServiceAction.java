/*
 * Action whose perform calls service.call() once and ignores a RemoteException, so a failed remote
 * call ends perform quietly.
 */
package app;

import android.os.RemoteException;

public final class RemoteServiceAction
  implements Action
{
  public final RemoteService service;
  
  @Override
  public final void perform()
  {
    RemoteService remoteService = service;
    int i = RemoteState.status;
    try
    {
      // Only RemoteException is caught, so other exceptions from call() still reach the caller.
      remoteService.call();
      return;
    }
    catch (RemoteException ignored) {}
  }
  
  public RemoteServiceAction(RemoteService service)
  {
    this.service = service;
  }
}
