/*
 * Shares one platform service binding among several client ServiceConnections for a single
 * BindingRequest. bind starts the binding and posts a delayed handler message, which
 * onServiceConnected, onServiceDisconnected and unbind remove. Connection events are relayed to
 * every registered client under the manager's lock. state moves from 2 to 3 on bind, to 1 on
 * connect, and back to 2 on disconnect, unbind or a failed bind.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

final class BoundServiceConnection
implements ServiceConnection, ConnectionListener
{
    private IBinder binder;
    private boolean bound;
    private ComponentName componentName;
    /**
     * Maps each client key to the ServiceConnection that receives relayed events; hasConnection
     * and removeConnection match on the keys.
     */
    private final Map connections;
    final BindingManager manager;
    private final BindingRequest request;
    // 1 = connected, 2 = disconnected, 3 = binding
    private int state;

    public BoundServiceConnection(final BindingManager manager, final BindingRequest request) {
        this.manager = manager;
        this.request = request;
        this.connections = new HashMap();
        this.state = 2;
    }

    /**
     * Adding the same key again replaces its callback rather than adding a second one.
     */
    public final void addConnection(final ServiceConnection serviceConnection, final ServiceConnection serviceConnection2, final String s) {
        this.connections.put(serviceConnection, serviceConnection2);
    }

    public final void bind(final String s, final Executor executor) {
        this.state = 3;
        // The current policy is saved so the finally block can restore it even if bindService
        // throws; the relaxation covers only this one bind call.
        final StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (BuildUtils.supportsUnsafeIntentLaunch()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            if (this.bound = BindingManager.getServiceBinder(this.manager).bindService(BindingManager.getContext(this.manager), s, this.request.getIntent(BindingManager.getContext(this.manager)), this, this.request.getFlags(), executor)) {
                // Message 1 carries the request as its object, letting removeMessages(1, request)
                // cancel exactly this connection's pending message once the service connects or is
                // unbound.
                final Message message = BindingManager.getHandler(this.manager).obtainMessage(1, this.request);
                BindingManager.getHandler(this.manager).sendMessageDelayed(message, BindingManager.getRetryDelay(this.manager));
            } else {
                // On failure the state returns to disconnected and any partial registration is
                // undone; IllegalArgumentException is ignored because unbindService throws it for
                // a connection that was never registered.
                this.state = 2;
                try {
                    BindingManager.getServiceBinder(this.manager).unbindService(BindingManager.getContext(this.manager), this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        finally {
            StrictMode.setVmPolicy(vmPolicy);
        }

        return;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean hasConnection(final ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final boolean isEmpty() {
        return this.connections.isEmpty();
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // Holding the manager's lock keeps the client map and fields consistent with other
        // threads; state becomes 1 only after every client has been told.
        synchronized (BindingManager.getLock(this.manager)) {
            BindingManager.getHandler(this.manager).removeMessages(1, this.request);
            this.binder = binder;
            this.componentName = componentName;
            final Iterator<ServiceConnection> iterator = this.connections.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().onServiceConnected(componentName, binder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        synchronized (BindingManager.getLock(this.manager)) {
            BindingManager.getHandler(this.manager).removeMessages(1, this.request);
            // binder is cleared, but componentName is kept so getComponentName still reports which
            // service dropped.
            this.binder = null;
            this.componentName = componentName;
            final Iterator<ServiceConnection> iterator = this.connections.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final void removeConnection(final ServiceConnection serviceConnection, final String s) {
        this.connections.remove(serviceConnection);
    }

    public final void unbind(final String s) {
        // The pending message is removed before unbinding so it cannot fire for a connection that
        // is no longer bound.
        BindingManager.getHandler(this.manager).removeMessages(1, this.request);
        BindingManager.getServiceBinder(this.manager).unbindService(BindingManager.getContext(this.manager), this);
        this.bound = false;
        this.state = 2;
    }
}
