/*
 * Binder base for the advertising identifier interface, whose asInterface turns a binder into a
 * PurchaseResponse$RequestStatus.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PurchaseUpdatesResponse extends PromotionPlan$1 implements PurchaseResponse$RequestStatus {
    public static PurchaseResponse$RequestStatus asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process implementation is returned as is, and any other binder, including one
        // from another process, is wrapped in a getPromotionPricePeriod proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof PurchaseResponse$RequestStatus) {
            return (PurchaseResponse$RequestStatus) queryLocalInterface;
        }
        return new getPromotionPricePeriod(iBinder);
    }
}
