/*
 * Callback that, when executed, resolves the remote visibility service for the request key and
 * reports the wrapped activity as paused.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ProfileFragmentModule extends BaseCallback {
    final ProfileRequest request;
    final Activity activity;

    @Override
    final void execute() throws RemoteException {
        // ObjectWrapper passes the activity to the service as an opaque handle, and a
        // RemoteException propagates to the caller.
        VisibilityServiceHelper.getService(ClientResolver.resolve(this.request.key))
                .onActivityPaused(ObjectWrapper.wrap(this.activity), this.deliverResult);
    }

    ProfileFragmentModule(final ProfileRequest request, final Activity activity) {
        super(request.key, true);
        this.request = request;
        this.activity = activity;
    }
}
