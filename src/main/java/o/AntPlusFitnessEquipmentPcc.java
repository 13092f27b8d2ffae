/*
 * A pending API call that, when run, asks the remote service for data at a Uri with a filter type
 * and routes the reply through a CalibrationInProgress handler.
 */
package o;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class AntPlusFitnessEquipmentPcc extends AntPlusFitnessEquipmentPcc$ICapabilitiesReceiver {
    final Uri uri;
    final int filterType;
    
    AntPlusFitnessEquipmentPcc(final ApiCaller caller, final PendingRequest pendingRequest, final Uri uri, final int filterType) {
        super(pendingRequest);
        this.uri = uri;
        this.filterType = filterType;
    }
    
    /**
     * The client must be an EquipmentState whose service is a RemoteService, or the casts throw
     * ClassCastException; this call itself is the listener that the handler answers.
     */
    @Override
    protected final void execute(final ServiceApi.Client client) throws RemoteException {
        ((RemoteService)((AntPlusFitnessEquipmentPcc$EquipmentState)client).getService()).requestData(new AntPlusFitnessEquipmentPcc$CalibrationInProgress(this), this.uri, this.filterType);
    }
    
    /**
     * A failure becomes a FitnessResult with the given status and a value of 0.
     */
    @Override
    protected final ApiResult createFailedResult(final Status status) {
        return new FitnessResult(status, 0);
    }
}
