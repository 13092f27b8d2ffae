/*
 * RemoteInvocation that treats its two arguments as a LoadingClient and a CompletionSource. It
 * asks the client to load with the stored binder, a CompletionCallback wrapping the completion
 * source, and null.
 */
package o;

import android.os.RemoteException;

public final class LoadingCallbackBinder implements RemoteInvocation {
    public final LoadingBinder binder;

    @Override
    public final void invoke(Object obj, Object obj2) throws RemoteException {
        LoadingBinder currentBinder = this.binder;
        // The casts throw ClassCastException if the invocation passes arguments of other types.
        LoadingClient client = (LoadingClient) obj;
        CompletionSource completion = (CompletionSource) obj2;
        int flags = LoadingConfig.flags;
        client.load(new CompletionCallback(completion), currentBinder, null);
    }

    public LoadingCallbackBinder(LoadingBinder binder) {
        this.binder = binder;
    }
}
