/*
 * Abstract base that keeps one ListenerRegistry.Listener, fixed at construction and exposed
 * through a getter; subclasses implement doRun, which receives a client of type A and a Boolean
 * callback and may throw RemoteException.
 */
package o;

import android.os.RemoteException;

public abstract class CallbackClient<A extends TypeUtilities.Scope, L> {
    private final ListenerRegistry.Listener<L> callbackFactory;

    public ListenerRegistry.Listener<L> getCallbackFactory() {
        return this.callbackFactory;
    }

    protected CallbackClient(ListenerRegistry.Listener<L> callbackFactory) {
        this.callbackFactory = callbackFactory;
    }

    protected abstract void doRun(A client, Callback<Boolean> callback) throws RemoteException;
}
