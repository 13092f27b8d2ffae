/*
 * Base for trackers driven by Android broadcasts. register() registers this tracker's single
 * BroadcastReceiver with the app context, using the filter returned by createFilter(), and
 * unregister() removes that same receiver. Broadcasts are forwarded to the abstract onReceive only
 * when the delivered intent is non-null.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverTracker<T> extends RemotePlaybackClient$ActionReceiver<T> {
    private static final String TAG = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    /**
     * One receiver per tracker, so unregister() removes exactly what register() added.
     * Unregistering a receiver that was never registered makes Context.unregisterReceiver throw
     * IllegalArgumentException.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                ReceiverTracker.this.onReceive(context, intent);
            }
        }
    };

    /**
     * Called each time register() runs, so subclasses can build the filter fresh on every
     * registration.
     */
    public abstract IntentFilter createFilter();

    public abstract void onReceive(Context context, Intent intent);

    public ReceiverTracker(Context context, NavController$$ExternalSyntheticLambda0 navController$$ExternalSyntheticLambda0) {
        super(context, navController$$ExternalSyntheticLambda0);
    }

    @Override
    public void register() {
        WorkLogger.get().debug(TAG, String.format("%s: registering receiver", new Object[]{getClass().getSimpleName()}));
        appContext.registerReceiver(this.receiver, createFilter());
    }

    @Override
    public void unregister() {
        WorkLogger.get().debug(TAG, String.format("%s: unregistering receiver", new Object[]{getClass().getSimpleName()}));
        appContext.unregisterReceiver(this.receiver);
    }
}
