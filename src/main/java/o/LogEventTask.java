/*
 * Remote task that logs one event through the measurement service held by the helper, passing the
 * name, origin, parameters and both flags through unchanged.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class LogEventTask extends RemoteTask {
    final ClientHelper helper;
    final Long timestamp;
    final String eventName;
    final String origin;
    final Bundle params;
    final boolean flag1;
    final boolean flag2;

    LogEventTask(ClientHelper clientHelper, Long l, String str, String str2, Bundle bundle, boolean z, boolean z2) {
        super(clientHelper, true);
        this.helper = clientHelper;
        this.timestamp = l;
        this.eventName = str;
        this.origin = str2;
        this.params = bundle;
        this.flag1 = z;
        this.flag2 = z2;
    }

    @Override
    final void execute() throws RemoteException {
        Long l = this.timestamp;
        // A null timestamp falls back to defaultTime, inherited from RemoteTask, so a caller can
        // leave the time unset.
        Measurement.of(ClientHelper.getService(this.helper)).logEvent(this.eventName, this.origin, this.params, this.flag1, this.flag2, this.timestamp == null ? this.defaultTime : l.longValue());
    }
}
