/*
 * Binder entry point for the in-app review service interface.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReviewService extends ReviewServiceStub implements InAppReviewService {
    /**
     * Returns the local object when the binder lives in this process and implements the interface.
     * Otherwise it returns a proxy that marshals calls over the binder. A null binder gives null.
     */
    public static InAppReviewService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        if (queryLocalInterface instanceof InAppReviewService) {
            return (InAppReviewService) queryLocalInterface;
        }
        return new ReviewServiceProxy(binder);
    }

    protected ReviewService() {
        super(null);
    }
}
