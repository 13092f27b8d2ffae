/*
 * Remote call that stores a target and a string array. Accepting it sends the array to the
 * client's service, together with a RemoteCallback holding the target and the task completion.
 */
package o;

import android.os.RemoteException;

public final class ServiceRequestCall implements RemoteCall {

    public final RemoteTarget target;
    public final String[] test;

    public ServiceRequestCall(final RemoteTarget target, final String[] test) {
        this.target = target;
        this.test = test;
    }

    @Override public final void accept(final Object clientObject, final Object completionObject) throws RemoteException {
        // Arguments of any other type fail here with ClassCastException.
        final RemoteClient client = (RemoteClient) clientObject;
        final TaskCompletion completion = (TaskCompletion) completionObject;
        final RemoteCallback callback = new RemoteCallback(this.target, completion);
        ((RemoteService) client.getService()).send(callback, this.test);
    }
}
