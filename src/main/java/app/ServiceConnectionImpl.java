/*
 * Relays Android service-binding callbacks to a ServiceClient. Each connect or disconnect event is
 * first logged through the client's logger. It is then wrapped in a task and posted to the
 * client's handler instead of being handled inside the callback.
 */
package app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl implements ServiceConnection {
   final ServiceClient client;

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      ServiceClient.getLogger(this.client).log("ServiceConnectionImpl.onServiceConnected(%s)", name);
      ServiceClient owner = this.client;
      // The binder is captured in the task, so it is still at hand when the posted task runs
      // later.
      ServiceConnectedTask task = new ServiceConnectedTask(this, binder);
      owner.getHandler().post(task);
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      ServiceClient.getLogger(this.client).log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
      ServiceClient owner = this.client;
      ServiceDisconnectedTask task = new ServiceDisconnectedTask(this);
      owner.getHandler().post(task);
   }

   ServiceConnectionImpl(ServiceClient client, ConnectionAccessMarker marker) {
      this.client = client;
   }
}
