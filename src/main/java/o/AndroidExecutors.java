/*
 * Holds request parameters and, when invoked with a stub and a service, runs the stub as a
 * ServiceClient with those parameters, sending the outcome to a ResultCallback that wraps the
 * ResultHolder.
 */
package o;

import android.os.RemoteException;

public final class AndroidExecutors implements WindowCompat {
    public final RemoteRequest.Params BuiltInFictitiousFunctionClassFactory;

    public AndroidExecutors(RemoteRequest.Params params) {
        this.BuiltInFictitiousFunctionClassFactory = params;
    }

    @Override
    public final void ProtoBufTypeBuilder(Object stub, Object service) throws RemoteException {
        RemoteRequest.Params params = this.BuiltInFictitiousFunctionClassFactory;
        // These casts throw ClassCastException if the arguments are not a ServiceClient and a
        // ResultHolder.
        ServiceClient client = (ServiceClient) stub;
        ResultHolder holder = (ResultHolder) service;
        int i = CircuitsMovementCardDelegateExternalSyntheticLambda2.seed;
        client.run(new ResultCallback(holder), params);
    }
}
