package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BillingServiceStub extends BinderBase implements BillingService {
    /**
     * Cast an IBinder object into a com.android.vending.billing.IInAppBillingService interface,
     * generating a proxy if needed.
     */
    public static BillingService asInterface(IBinder obj) {
        // A null binder yields null rather than a proxy.
        if ((obj == null)) {
            return null;
        }
        // A same-process implementation is returned directly, with no proxy.
        IInterface iin = obj.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (((iin != null) && (iin instanceof BillingService))) {
            return ((BillingService) iin);
        }
        // Any other binder is wrapped in a proxy.
        return new BillingServiceProxy(obj);
    }
}
