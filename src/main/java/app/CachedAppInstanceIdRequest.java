/*
 * Asks the bound service for its cached app instance id, passing the caller's listener so the
 * service reports the result there. If the call fails, the listener receives null instead.
 */
package app;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;


final class CachedAppInstanceIdRequest extends ServiceCall
{
    final ServiceClient helper;
    final ResultListener callback;
    
    CachedAppInstanceIdRequest(final ServiceClient helper, final ResultListener callback) {
        this.helper = helper;
        this.callback = callback;
        super(helper, true);
    }
    
    // Delivers a null result to the callback.
    @Override
    protected final void onFailure() {
        this.callback.onResult(null);
    }
    
    @Override
    final void execute() throws RemoteException {
        // checkNotNull throws if the helper has no bound service, so the request fails rather than
        // calling through null.
        Preconditions.checkNotNull(ServiceClient.getService(this.helper)).getCachedAppInstanceId(this.callback);
    }
}
