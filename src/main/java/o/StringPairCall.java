/*
 * Captures a client and two strings so a remote request can be issued later through
 * RemoteInvocation.invoke.
 */
package o;

import android.os.RemoteException;

public final class StringPairCall implements RemoteInvocation {
    public final String secondArgument;

    public final RemoteServiceClient client;
    public final String firstArgument;

    @Override // o.RemoteInvocation
    public final void invoke(Object handle, Object sink) throws RemoteException {
        // The first request argument is always null, and handle and sink are cast, so a caller
        // passing anything other than a ServiceHandle and a CompletionSink gets a
        // ClassCastException.
        this.client.request(null, this.firstArgument, this.secondArgument, (ServiceHandle) handle, (CompletionSink) sink);
    }

    public StringPairCall(RemoteServiceClient client, String extra, String firstArgument, String secondArgument) {
        this.client = client;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }
}
