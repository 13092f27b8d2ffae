/*
 * Catches a LifecycleCallback up to the state its host has reached, calling its step methods in
 * ascending order, one for each threshold the state meets.
 */
package o;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleCallbackRunnable implements Runnable {
    final LifecycleCallback callback;
    final LifecycleCallbackHost holder;
    /**
     * Key under which the callback's bundle is looked up in the host's saved state.
     */
    final String tag;

    LifecycleCallbackRunnable(LifecycleCallbackHost host, LifecycleCallback lifecycleCallback, String str) {
        this.holder = host;
        this.callback = lifecycleCallback;
        this.tag = str;
    }

    // Forwards every lifecycle step the host has already reached to the callback.
    @Override
    public final void run() {
        // The state is re-read before each check. With state 3, the first three calls run and the
        // last two are skipped. The first call gets null when the host has no saved state.
        if (LifecycleCallbackHost.getLifecycleState(this.holder) > 0) {
            LifecycleCallback lifecycleCallback = this.callback;
            LifecycleCallbackHost host = this.holder;
            lifecycleCallback.bAy_(LifecycleCallbackHost.getSavedState(host) != null ? LifecycleCallbackHost.getSavedState(host).getBundle(this.tag) : null);
        }
        if (LifecycleCallbackHost.getLifecycleState(this.holder) >= 2) {
            this.callback.findIgnoreUnknownProperties();
        }
        if (LifecycleCallbackHost.getLifecycleState(this.holder) >= 3) {
            this.callback.BuiltInFictitiousFunctionClassFactory();
        }
        if (LifecycleCallbackHost.getLifecycleState(this.holder) >= 4) {
            this.callback.accessgetALLcp();
        }
        if (LifecycleCallbackHost.getLifecycleState(this.holder) >= 5) {
            this.callback.setIconSize();
        }
    }
}
