/*
 * Base Binder stub that registers itself under the given descriptor and routes incoming
 * transactions to dispatchTransaction, which subclasses override. asBinder returns the object
 * itself.
 */
package o

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

open class RemoteServiceStub(descriptor: String) : Binder(), IInterface {

    init {
        attachInterface(this, descriptor)
    }

    // System transaction codes go to Binder first; user codes must carry this interface's token.
    @Throws(RemoteException::class)
    final override fun onTransact(code: Int, request: Parcel, reply: Parcel?, flags: Int): Boolean {
        return if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, request, reply, flags)) {
                true
            } else dispatchTransaction(code, request, reply, flags)

        } else {
            // enforceInterface throws SecurityException when the caller wrote a different
            // descriptor. interfaceDescriptor is set here because the init block attached one.
            request.enforceInterface(interfaceDescriptor!!)
            dispatchTransaction(code, request, reply, flags)
        }
    }

    final override fun asBinder(): IBinder {
        return this
    }

    @Throws(RemoteException::class)
    protected open fun dispatchTransaction(dispatch: Int, request: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Without an override, every call that reaches this method ends in NullPointerException.
        throw NullPointerException()
    }
}
