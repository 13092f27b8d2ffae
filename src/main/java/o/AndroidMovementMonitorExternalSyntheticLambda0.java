/*
 * Looks up the MediaRouter for the stored context on first use and caches it, then lets callers
 * unregister a router callback through it.
 */
package o;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

public final class AndroidMovementMonitorExternalSyntheticLambda0 {
    private final Context context;
    public MediaRouter router;
    public AndroidMovementMonitorExternalSyntheticLambda0(Context context) {
        this.context = context;
    }

    public final MediaRouter getRouter() {
        if (this.router == null) {
            // androidx MediaRouter expects to be used on the main thread, so the first call here
            // should happen there.
            this.router = MediaRouter.getInstance(this.context);
        }
        return this.router;
    }

    public final void removeCallback(MediaRouter.Callback callback) {
        MediaRouter router = getRouter();
        if (router != null) {
            router.removeCallback(callback);
        }
    }
}
