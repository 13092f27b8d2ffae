/*
 * Builds a ServiceClient from the context, looper, settings, callbacks and option. The options
 * argument is only cast and not passed on: a value of another type fails with ClassCastException,
 * and null passes the cast.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ServiceApiClientFactory extends ServiceApi.ClientFactory {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, PathWalkOption option) {
        // the cast checks the options type
        ServiceApi.ProtoBufTypeBuilder.EmptyOptions emptyOptions = (ServiceApi.ProtoBufTypeBuilder.EmptyOptions) options;
        return new ServiceClient(context, looper, settings, callbacks, option);
    }
}
