/*
 * Tracks one bound Android service for a ServiceSupervisor and forwards its connect and disconnect
 * callbacks to every registered client ServiceConnection. connect sets state 3, binds through the
 * supervisor's binding helper and, on success, schedules message 1 on the supervisor's handler
 * after the bind timeout. Both callbacks cancel that message under the supervisor's lock, record
 * the binder and component name, notify every client and set state 1 on connect or 2 on
 * disconnect. unbind cancels the message and resets state to 2. isEmpty reports when no clients
 * remain.
 */
package app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class ManagedServiceConnection implements ServiceConnection, BindingRecord {
    final ServiceSupervisor host;
    private final ServiceBindingConfig serviceInfo;
    private boolean bound;
    private final Map connections;
    private int state;
    private IBinder binder;
    private ComponentName componentName;

    public ManagedServiceConnection(ServiceSupervisor host, ServiceBindingConfig serviceInfo) {
        this.host = host;
        this.serviceInfo = serviceInfo;
        connections = new HashMap<>();
        // State 2 is the starting, unbound value; connect moves it to 3 while the bind is pending.
        state = 2;
    }

    public final void connect(String serviceName, Executor executor) {
        state = 3;
        // The current policy is saved so the finally block restores it whether the bind succeeds,
        // fails or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // let the bind intent pass StrictMode's unsafe intent launch check
        if (PlatformChecks.supportsUnsafeIntentLaunch()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            boolean res = ServiceSupervisor.getBindingHelper(this.host).bindService(ServiceSupervisor.getContext(this.host), serviceName,
                    this.serviceInfo.buildIntent(ServiceSupervisor.getContext(this.host)),
                    this, this.serviceInfo.getBindFlags(), executor);
            bound = res;
            if (res) {
                Message obtainMessage = ServiceSupervisor.getHandler(host)
                        .obtainMessage(1, serviceInfo);
                long bindTimeout = ServiceSupervisor.getBindTimeoutMillis(host);
                ServiceSupervisor.getHandler(host)
                        .sendMessageDelayed(obtainMessage, bindTimeout);
            } else {
                // A failed bind returns state to 2 and still unbinds this connection; the
                // IllegalArgumentException raised when it was never registered is ignored.
                state = 2;
                try {
                    ServiceSupervisor.getBindingHelper(this.host).unbindService(ServiceSupervisor.getContext(this.host), this);
                } catch (IllegalArgumentException unused) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final boolean isEmpty() {
        return connections.isEmpty();
    }

    /**
     * Only the second connection is stored, keyed by the first, so hasConnection and
     * removeConnection must be given that key; the string is not used.
     */
    public final void addConnection(ServiceConnection conn, ServiceConnection connection, String str) {
        connections.put(conn, connection);
    }

    public final void removeConnection(ServiceConnection connection, String str) {
        connections.remove(connection);
    }

    public final boolean hasConnection(ServiceConnection conn) {
        return connections.containsKey(conn);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (ServiceSupervisor.getLock(host)) {
            // Removing message 1 for this serviceInfo cancels the bind timeout that connect
            // scheduled.
            ServiceSupervisor.getHandler(host).removeMessages(1, serviceInfo);
            this.binder = binder;
            this.componentName = name;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) connections.values()) {
                serviceConnection.onServiceConnected(name, binder);
            }
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (ServiceSupervisor.getLock(host)) {
            ServiceSupervisor.getHandler(host).removeMessages(1, serviceInfo);
            this.binder = null;
            // On disconnect only the binder is cleared; the component name is updated and kept.
            this.componentName = name;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) connections.values()) {
                serviceConnection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }

    public final void unbind(String str) {
        ServiceSupervisor.getHandler(host).removeMessages(1, serviceInfo);
        // If unbindService throws, bound and state are left unchanged because they are reset only
        // after it returns.
        ServiceSupervisor.getBindingHelper(host).unbindService(ServiceSupervisor.getContext(host), this);
        bound = false;
        state = 2;
    }

    public final boolean isBound() {
        return bound;
    }

    public final IBinder getBinder() {
        return binder;
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

    public final int getState() {
        return state;
    }
}
