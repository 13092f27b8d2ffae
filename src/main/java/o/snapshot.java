/*
 * Task continuation that checks a Boolean task result: false raises an ApiException carrying a
 * Status with code 13 and the message "listener already unregistered", while true yields null.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

final class snapshot implements onNewRawCalculatedWheelDistance {
    @Override
    public final Object then(getCrankLengthStatus getcranklengthstatus) throws Exception {
        if (!((Boolean) getcranklengthstatus.getResult()).booleanValue()) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }
}
