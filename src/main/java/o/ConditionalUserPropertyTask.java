/*
 * A one-shot task that, when run, fetches a service from the helper and hands it this task's
 * bundle through setConditionalUserProperty.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class ConditionalUserPropertyTask extends getCompoundPaddingBottom {
    final Bundle bundle;
    final removeHelper helper;

    ConditionalUserPropertyTask(removeHelper configHelper, Bundle bundle) {
        // The helper and the true flag go to the parent task; the helper is also kept here for
        // later lookup.
        super(configHelper, true);
        this.helper = configHelper;
        this.bundle = bundle;
    }

    @Override // o.getCompoundPaddingBottom
    final void findIgnoreUnknownProperties() throws RemoteException {
        // Preconditions.checkNotNull throws NullPointerException if the helper yields null, so the
        // bundle is sent only to a real service object.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(removeHelper.setIconSize(this.helper)).setConditionalUserProperty(this.bundle, getPurchaseDetailsMap);
    }
}
