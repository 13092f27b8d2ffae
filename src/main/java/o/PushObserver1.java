/*
 * Callback that, when findIgnoreUnknownProperties receives a Status, hands it together with the
 * stored target to possibleIntegerTypes.ProtoBufTypeBuilder.
 */
package o;

import android.os.RemoteException;

final class PushObserver1 extends commonTimeout.BuiltInFictitiousFunctionClassFactory {
    final putImpldefault target;

    PushObserver1(isHostOfAny host, putImpldefault target) {
        super();
        this.target = target;
    }

    @Override
    public final void findIgnoreUnknownProperties(com.google.android.gms.common.api.Status status) throws RemoteException {
        possibleIntegerTypes.ProtoBufTypeBuilder(status, this.target);
    }
}
