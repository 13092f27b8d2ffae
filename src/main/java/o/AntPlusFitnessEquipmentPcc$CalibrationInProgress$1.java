/*
 * Adapts a Status-based ApiCall result into the complete and fail calls of a callback object.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

final class AntPlusFitnessEquipmentPcc$CalibrationInProgress$1 implements ApiCall.ResultListener
{
    final AntPlusBikePowerPcc$CalibrationMessage$1 callback;
    
    AntPlusFitnessEquipmentPcc$CalibrationInProgress$1(final AntPlusBikePowerPcc$CalibrationMessage$1 callback) {
        this.callback = callback;
    }
    
    public final void onFailure(final Status status) {
        this.callback.fail(new ApiException(status));
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final Status status = (Status)o;
        final int statusCode = status.getStatusCode();
        // Only codes 0 and 4001 count as success and complete the callback with null; any other
        // code, for example 8, goes through onFailure and fails the callback with an ApiException
        // wrapping that Status.
        if (statusCode == 0 || statusCode == 4001) {
            this.callback.complete(null);
            return;
        }
        this.onFailure(status);
    }
}
