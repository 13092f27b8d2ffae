/*
 * Builds a ServiceClient from the context, looper, settings and the two connection callbacks.
 */
package app;

import android.content.Context;
import android.os.Looper;

final class ServiceClientBuilder extends ServiceApi.ClientFactory {

    @Override
    public ServiceApi.Client createService(Context ctx, Looper looper, ServiceSettings settings, Object optionsObject, ApiConnection.Callbacks factory, ApiConnection.FailureListener callback) {
        // Any options type other than Plain fails here with ClassCastException.
        ServiceApi.Options.Plain options = (ServiceApi.Options.Plain) optionsObject;

        return new ServiceClient(ctx, looper, settings, factory, callback);
    }
}
