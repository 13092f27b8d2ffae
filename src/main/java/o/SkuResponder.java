/*
 * Callback that takes a RemoteClient and a ResultSink, passes the held payload to the client's
 * service, submits it, and then completes the sink with null.
 */
package o;

import android.os.RemoteException;

public final class SkuResponder implements WindowCompat {

    public final PayloadHolder functions;

    public SkuResponder(PayloadHolder functions) {
        this.functions = functions;
    }

    @Override
    public final void accept(Object target, Object completion) throws RemoteException {
        // Any other argument types fail the casts with ClassCastException, and if setPayload or
        // submit throws, setResult is never reached.
        RemoteClient client = (RemoteClient) target;
        ((KotshiEducationResponseJsonAdapter) client.getService()).setPayload(this.functions.payload);
        ((KotshiEducationResponseJsonAdapter) client.getService()).submit();
        ((ResultSink) completion).setResult(null);
    }
}
