/*
 * Implements TimeSource on the platform clocks, and makes looper handlers backed by an Android
 * Handler.
 */
package app;

import o.LooperHandler;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class DeviceTimeSource implements TimeSource {
    /**
     * Protected, so only subclasses and code in this package can create one.
     */
    protected DeviceTimeSource() {
    }

    @Override
    public long currentTimeMs() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtimeMs() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Unlike elapsedRealtimeMs(), this count stops while the device is in deep sleep.
     */
    @Override
    public long uptimeMs() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public LooperHandler createLooperHandler(Looper looper, Handler.Callback callback) {
        return new DefaultLooperHandler(new Handler(looper, callback));
    }

    // No-op.
    @Override
    public void onBlocked() {
    }
}
