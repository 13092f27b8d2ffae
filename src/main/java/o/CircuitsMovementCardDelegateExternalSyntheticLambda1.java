/*
 * Callback object holding a listener key, listener stub and intent filters captured at
 * construction. When its interface method is invoked with a client and a result sink, it casts
 * both arguments, wraps the sink in a ResultForwarder, and registers the listener on the client
 * with the captured values. Arguments of other types raise ClassCastException.
 */
package o;

import android.content.IntentFilter;
import android.os.RemoteException;

public final class CircuitsMovementCardDelegateExternalSyntheticLambda1 implements WindowCompat {
    public final ListenerRecord.Key listenerKey;
    public final ListenerStub listenerStub;
    public final IntentFilter[] filters;

    @Override
    public final void ProtoBufTypeBuilder(Object clientArg, Object resultArg) throws RemoteException {
        ListenerRecord.Key listenerKey = this.listenerKey;
        ListenerStub listenerStub = this.listenerStub;
        IntentFilter[] filters = this.filters;
        ListenerClient client = (ListenerClient) clientArg;
        ResultSink resultSink = (ResultSink) resultArg;
        int lambdaCounter = CircuitsMovementCardDelegateExternalSyntheticLambda2.counter;
        // A RemoteException from addListener propagates to the caller, as the method declares.
        client.addListener(new ResultForwarder(resultSink), listenerKey, listenerStub, filters);
    }

    public CircuitsMovementCardDelegateExternalSyntheticLambda1(ListenerRecord.Key listenerKey, ListenerStub listenerStub, IntentFilter[] filters) {
        this.listenerKey = listenerKey;
        this.listenerStub = listenerStub;
        this.filters = filters;
    }
}
