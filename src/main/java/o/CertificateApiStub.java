/*
 * Base binder stub for the certificates API. asInterface returns the in-process object when one is
 * registered under the descriptor, and a proxy around the binder otherwise.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CertificateApiStub
    extends BaseBinderStub
    implements CertificateApi
{
    public static CertificateApi asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if(binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if(local instanceof CertificateApi) {
            return (CertificateApi) local;
        }
        return new CertificateApiProxy(binder);
    }

    protected CertificateApiStub() {
        super(null);
    }
}
