/*
 * Creates a ServiceClientImpl from the context, looper, config and both callbacks; options is cast
 * to ServiceApi.Options.Empty, so any other non-null type throws ClassCastException.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder extends ServiceApi.ClientFactory {
   @Override
   public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionCallback callback, ConnectionFailureListener failureListener) {
      ServiceApi.Options.Empty emptyOptions = (ServiceApi.Options.Empty) options;
      return new ServiceClientImpl(context, looper, config, callback, failureListener);
   }
}
