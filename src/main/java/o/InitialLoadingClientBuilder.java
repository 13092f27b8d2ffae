/*
 * Factory hook that builds an InitialLoadingClient from the context, looper, config and connection
 * listeners that ApiDefinition passes in.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class InitialLoadingClientBuilder extends ApiDefinition.ClientFactory {
    @Override
    public final ApiDefinition.ApiClient buildClientLegacy(Context context, Looper looper, ClientConfig config, Object options, ConnectionListeners.OnConnected connectedListener, ConnectionListeners.OnFailed failedListener) {
        // The cast only checks the type of the options.
        SignInSettings.Options checkedOptions = (SignInSettings.Options) options;
        // The options are not passed on; a non-null options object of another type makes the cast
        // throw ClassCastException before any client is built.
        return new InitialLoadingClient(context, looper, connectedListener, failedListener, config);
    }
}
