/*
 * Client-side proxy that sends review requests over a binder.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceProxy extends BaseProxy implements InAppReviewService {
    ReviewServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override
    public final void requestReview(String name, Bundle bundle, InAppReviewServiceCallback callback) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(name);
        ParcelHelper.writeBundle(data, bundle);
        ParcelHelper.writeInterface(data, callback);
        sendTransaction(2, data);
    }
}
