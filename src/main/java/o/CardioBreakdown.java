/*
 * Implements ServiceConnection with a constructor that keeps neither argument and callbacks that
 * do nothing, so connect and disconnect events have no effect.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.wearable.WearableListenerService;

final class CardioBreakdown implements ServiceConnection {
    CardioBreakdown(WearableListenerService service, HeartRateMonitorConnectionDialogModule module) {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
