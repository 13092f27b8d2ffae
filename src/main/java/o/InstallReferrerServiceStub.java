/*
 * Abstract binder stub for an install-referrer service interface, with asInterface adapting a raw
 * IBinder to AnalyticsAttribute.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

import o.AnalyticsAttribute;

public abstract class InstallReferrerServiceStub extends BinderStub implements AnalyticsAttribute {
    // Returns the in-process implementation when there is one, else a proxy over the binder.
    public static AnalyticsAttribute asInterface(IBinder iBinder) {
        // The lookup key must match the descriptor the service side registers; a null binder
        // throws NullPointerException here.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        if (queryLocalInterface instanceof AnalyticsAttribute) {
            return (AnalyticsAttribute) queryLocalInterface;
        }
        return new InstallReferrerServiceProxy(iBinder);
    }

    protected InstallReferrerServiceStub() {
        super(null);
    }
}
