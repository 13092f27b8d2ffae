/*
 * Builds a new ClientImpl from the context, looper and callback objects it receives, after casting
 * the options argument to the basic options type.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class GmsClientBuilder extends ClientBuilderBase.Factory {
    @Override
    public final ClientBuilderBase.Client buildClient(Context context, Looper looper, ClientCallbacks clientCallbacks, Object options, ClientHolder.Callbacks callbacks, ClientHolder.Listener listener) {
        // Only checks the options' type; they are not used otherwise.
        ClientBuilderBase.Options.Basic checkedOptions = (ClientBuilderBase.Options.Basic) options;
        // Each call makes a separate client. A non-Basic options object makes the cast above throw
        // ClassCastException, so this line is never reached.
        return new ClientImpl(context, looper, clientCallbacks, callbacks, listener);
    }
}
