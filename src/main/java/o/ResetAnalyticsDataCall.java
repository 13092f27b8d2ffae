/*
 * A remote call that, when executed, looks up the bound analytics service through the helper and
 * asks it to reset analytics data using the inherited payload.
 */
package o;

import android.os.RemoteException;

final class ResetAnalyticsDataCall extends RemoteCall {
    final ServiceConnectionHelper helper;

    ResetAnalyticsDataCall(ServiceConnectionHelper serviceHelper) {
        super(serviceHelper, true);
        this.helper = serviceHelper;
    }

    @Override // o.RemoteCall
    final void execute() throws RemoteException {
        AnalyticsService.asInterface(ServiceConnectionHelper.serviceOf(this.helper)).resetAnalyticsData(this.payload);
    }
}
