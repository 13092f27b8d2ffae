/*
 * Binds one ConnectionItem to the dialog, and a click calls
 * HeartRateMonitorConnectionTvDialog.onItemClick with the stored dialog, the stored item and the
 * clicked View, so each listener passes on its own item.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection;

import android.view.View;

import app.ConnectionItem;
import app.HeartRateMonitorConnectionTvDialog;

public final class HeartRateMonitorConnectionDialogDelegateTv$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final HeartRateMonitorConnectionTvDialog dialog;
    /**
     * The item is fixed per listener, so a separate listener instance is needed for each
     * ConnectionItem.
     */
    public final ConnectionItem item;

    public HeartRateMonitorConnectionDialogDelegateTv$$ExternalSyntheticLambda3(HeartRateMonitorConnectionTvDialog dialog, ConnectionItem item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The arguments go in the order dialog, item, then the clicked View.
        HeartRateMonitorConnectionTvDialog.onItemClick(this.dialog, this.item, view);
    }
}
