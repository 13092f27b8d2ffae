/*
 * Receives bind callbacks for one BaseServiceClient connection, identified by connectionId. On
 * connect it stores a service-broker interface under the client's broker lock, then reports the
 * result to the client outside that lock. On disconnect it clears the broker under the same lock
 * and posts a message to the client's handler.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class BaseServiceConnection implements ServiceConnection {
    private final int connectionId;
    final BaseServiceClient client;

    @Override
    public final void onServiceConnected(ComponentName serviceName, IBinder service) {
        // A null binder counts as a failed connection, so no broker is stored and no success
        // result is sent.
        if (service == null) {
            BaseServiceClient.reportConnectionFailure(this.client, 16);
            return;
        }
        synchronized (BaseServiceClient.getServiceBrokerLock(this.client)) {
            GmsServiceBrokerStub broker;
            BaseServiceClient baseServiceClient = this.client;
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A binder in the same process returns its local stub, which is used directly;
            // otherwise the binder is wrapped in a GmsServiceBrokerProxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof GmsServiceBrokerStub)) {
                broker = new GmsServiceBrokerProxy(service);
            } else {
                broker = (GmsServiceBrokerStub) queryLocalInterface;
            }
            BaseServiceClient.setServiceBroker(baseServiceClient, broker);
        }
        this.client.onServiceConnectionResult(0, null, this.connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (BaseServiceClient.getServiceBrokerLock(this.client)) {
            BaseServiceClient.setServiceBroker(this.client, null);
        }
        Handler handler = this.client.handler;
        handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
    }

    public BaseServiceConnection(BaseServiceClient baseServiceClient, int connectionId) {
        this.client = baseServiceClient;
        this.connectionId = connectionId;
    }
}
