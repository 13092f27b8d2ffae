package o;

import android.util.Log;

import java.io.IOException;

public final class RpcTimeoutTask implements Runnable {
    public final CalibrationCallback callback;

    public RpcTimeoutTask(CalibrationCallback calibrationCallback) {
        this.callback = calibrationCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Logs only when trySetError reports that this timeout was the one that set the callback's
        // result.
        if (this.callback.trySetError(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
