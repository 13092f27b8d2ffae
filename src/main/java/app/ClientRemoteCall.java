/*
 * Forwards a stored call parameter to a remote client, writing into the supplied result holder.
 */
package app;

import android.os.RemoteException;

public final class ClientRemoteCall implements RemoteCall {
   public final CallParameter controller;

   @Override
   public final void accept(Object client, Object result) throws RemoteException {
      CallParameter parameter = this.controller;
      // Both casts throw ClassCastException when the caller passes objects of other types.
      RemoteClient remoteClient = (RemoteClient)client;
      ResultHolder resultHolder = (ResultHolder)result;
      ClientConstant unusedConstant = ClientConstants.DEFAULT;
      remoteClient.execute(parameter, resultHolder);
   }

   public ClientRemoteCall(CallParameter controller) {
      this.controller = controller;
   }
}
