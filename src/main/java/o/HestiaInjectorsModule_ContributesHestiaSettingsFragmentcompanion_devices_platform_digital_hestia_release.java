/*
 * Sends an activity-stopped notification as a RemoteTask. execute() looks up the remote service
 * through the client's connection, resolves its callback interface, and passes the activity
 * wrapped in ObjectWrapper together with the task's timestamp.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class HestiaInjectorsModule_ContributesHestiaSettingsFragmentcompanion_devices_platform_digital_hestia_release extends RemoteTask {

    final LifecycleClient limit;

    final Activity activity;

    HestiaInjectorsModule_ContributesHestiaSettingsFragmentcompanion_devices_platform_digital_hestia_release(LifecycleClient client, Activity activity) {
        // The base task is built on the same connection that execute() later uses for its lookup.
        super(client.connection, true);
        this.limit = client;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        CallbackResolver.resolve(ServiceLookup.lookup(this.limit.connection)).onActivityStopped(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
