/*
 * Sends an activity-created event to a remote screen service, carrying over at most one nested
 * Bundle from the activity's saved state.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ScreenStateCall extends ServiceCall {

    final ClientHandle client;

    final Bundle savedState;

    final Activity activity;

    ScreenStateCall(ClientHandle client, Bundle bundle, Activity activity) {
        super(client.connection, true);
        this.client = client;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        Bundle bundle;
        // A null saved state is forwarded as null. Otherwise a fresh Bundle holds at most the
        // screen_service entry, and only when that entry is itself a Bundle, so other saved keys
        // are not passed on.
        if (this.savedState != null) {
            bundle = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.savedState.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        // timestamp is a ServiceCall field. The activity is wrapped with ObjectWrapper for the
        // remote call.
        ScreenServiceProxy.from(ServiceBinder.getService(this.client.connection)).onActivityCreated(ObjectWrapper.wrap(this.activity), bundle, this.timestamp);
    }
}
