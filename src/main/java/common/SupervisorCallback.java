/*
 * Handles two message kinds for ClientSupervisor's connection map, holding that map's lock for
 * each. Message 0 removes a connection record that has become idle, unbinding it first if it is
 * still bound. Message 1 is a timeout: if the record is still in state 3, it logs an error and
 * forces onServiceDisconnected with the best component name available. Any other what value is
 * left unhandled.
 */
package common;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class SupervisorCallback implements Handler.Callback {
    final ClientSupervisor supervisor;

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 0) {
            // The map's own monitor serializes this removal with other code that locks the same
            // map.
            synchronized (ClientSupervisor.getConnections(this.supervisor)) {
                ConnectionConfig config = (ConnectionConfig) message.obj;
                ServiceConnectionRecord record = (ServiceConnectionRecord) ClientSupervisor.getConnections(this.supervisor).get(config);
                if (record != null && record.isIdle()) {
                    if (record.isBound()) {
                        record.unbind("GmsClientSupervisor");
                    }
                    ClientSupervisor.getConnections(this.supervisor).remove(config);
                }
            }
            return true;
        } else if (what != 1) {
            // Returning false lets the Handler go on to its own handleMessage for unknown message
            // codes.
            return false;
        } else {
            synchronized (ClientSupervisor.getConnections(this.supervisor)) {
                ConnectionConfig config = (ConnectionConfig) message.obj;
                ServiceConnectionRecord record = (ServiceConnectionRecord) ClientSupervisor.getConnections(this.supervisor).get(config);
                // Records in any state other than 3, or already removed from the map, are left
                // alone.
                if (record != null && record.getState() == 3) {
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + config, new Exception());
                    // Name fallback order: the record's own component, then the config's, then one
                    // built from the config's package name with class name unknown. checkNotNull
                    // guards that last step.
                    ComponentName componentName = record.getComponentName();
                    if (componentName == null) {
                        componentName = config.getComponentName();
                    }
                    if (componentName == null) {
                        String packageName = config.getPackageName();
                        PreconditionChecker.checkNotNull((Object) packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    record.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }

    SupervisorCallback(ClientSupervisor supervisor, AccessMarker marker) {
        this.supervisor = supervisor;
    }
}
