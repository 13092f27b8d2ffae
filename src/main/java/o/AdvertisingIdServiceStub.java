/*
 * Turns a raw binder into an AdvertisingIdInterface. If an implementation in the same process is
 * registered under the service descriptor, that object is reused; otherwise the binder is wrapped
 * in a proxy. A null binder gives null.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BinderStub implements AdvertisingIdInterface {
    public static AdvertisingIdInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match the one the local implementation registered, or every call
        // falls through to the proxy path.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof AdvertisingIdInterface) {
            return (AdvertisingIdInterface) queryLocalInterface;
        }
        return new AdvertisingIdProxy(iBinder);
    }
}
