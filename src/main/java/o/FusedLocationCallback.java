/*
 * Callback that keeps two collaborators set at construction. On a location result, it passes the
 * result's status with impl to possibleIntegerTypes.ProtoBufTypeBuilder. On finish, it calls
 * args.BuiltInFictitiousFunctionClassFactory and may throw RemoteException.
 */
package o;

import android.os.RemoteException;

final class FusedLocationCallback extends FusedLocationProviderCallbackStub {
    final putImpldefault impl;
    final recordEvent2Args args;

    FusedLocationCallback(putImpldefault putimpldefault, recordEvent2Args recordevent2args) {
        this.impl = putimpldefault;
        this.args = recordevent2args;
    }

    @Override // o.FusedLocationProviderCallbackStub
    public final void onLocationResult(KProperty2Impl_getter1 kProperty2Impl_getter1) {
        possibleIntegerTypes.ProtoBufTypeBuilder(kProperty2Impl_getter1.getStatus(), this.impl);
    }

    @Override // o.FusedLocationProviderCallbackStub
    public final void onFinish() throws RemoteException {
        this.args.BuiltInFictitiousFunctionClassFactory();
    }
}
