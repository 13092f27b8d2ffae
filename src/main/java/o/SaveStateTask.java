/*
 * When executed, looks up the service factory for the request's client key and forwards the
 * wrapped activity, the callback and the inherited retainState to onActivitySaveInstanceState.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class SaveStateTask extends RemoteTask {

    final SaveRequest request;
    final Activity activity;
    final SaveCallback callback;

    SaveStateTask(SaveRequest request, Activity activity, SaveCallback callback) {
        super(request.clientKey, true);

        this.request = request;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    final void execute() throws RemoteException {
        // ObjectWrapper wraps the Activity for the remote call; a RemoteException passes out of
        // execute to its caller.
        ServiceFactories.getServiceFactory(ServiceHelper.getService(request.clientKey))
                .onActivitySaveInstanceState(ObjectWrapper.wrap(activity), callback, retainState);
    }
}
