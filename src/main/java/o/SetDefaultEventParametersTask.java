/*
 * Service task that, when executed, gets the measurement service through the helper and hands it
 * the stored bundle as default event parameters.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class SetDefaultEventParametersTask extends ServiceTask {
    /**
     * Sent unchanged when execute runs, not at construction, so later changes to the bundle are
     * included.
     */
    final Bundle extras;
    final MeasurementClient helper;

    SetDefaultEventParametersTask(MeasurementClient helper, Bundle bundle) {
        // fields are set before the superclass constructor runs
        this.helper = helper;
        this.extras = bundle;
        super(helper, true);
    }

    @Override
    final void execute() throws RemoteException {
        NullChecks.requireNonNull(MeasurementClient.getMeasurementService(this.helper)).setDefaultEventParameters(this.extras);
    }
}
