/*
 * Runnable that, when run, passes the stored parcel's valueOf field and the stored component name
 * to TransmitPowerMessage.access$5300.
 */
package o;

import android.content.ComponentName;

final class NetworkKeyRunnable implements Runnable {
    final AntMessageParcel parcel;
    final ComponentName name;

    NetworkKeyRunnable(AntMessageParcel antMessageParcel, ComponentName componentName) {
        this.parcel = antMessageParcel;
        this.name = componentName;
    }

    @Override
    public final void run() {
        TransmitPowerMessage.access$5300(this.parcel.valueOf, this.name);
    }
}
