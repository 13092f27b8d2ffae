/*
 * Builds a ServiceClient through the legacy client factory path. It derives an extras Bundle from
 * the settings and passes the context, looper, settings, a true flag, the extras and both
 * connection callbacks to the constructor.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

final class ServiceClientBuilder extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClientLegacy(Context context, Looper looper, ClientSettings settings,
    Object optionsObject, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener failedListener) {
        // The cast only checks the options type; the value itself is not used.
        ClientOptions options = (ClientOptions) optionsObject;
        Bundle extras = ServiceClient.createExtras(settings);
        return new ServiceClient(context, looper, true, settings, extras, connectionCallbacks, failedListener);
    }
}
