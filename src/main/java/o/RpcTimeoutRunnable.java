/*
 * Runnable that fails its RpcCall with an IOException whose message is TIMEOUT, and logs a warning
 * under the tag Rpc only when failWith returns true.
 */
package o;

import android.util.Log;

public final class RpcTimeoutRunnable implements java.lang.Runnable {
    public final RpcCall callback;

    @Override
    public final void run() {
        if (this.callback.failWith(new java.io.IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }

    public RpcTimeoutRunnable(RpcCall callback) {
        this.callback = callback;
    }
}
