/*
 * Forwards system network callbacks to a NetworkTracker: link property changes, loss of a network
 * and unavailability each reach the tracker, while onAvailable does nothing.
 */
package o;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    final NetworkTracker tracker;

    NetworkCallbackAdapter(final NetworkTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Left empty, so through this adapter the tracker hears of a network only via link property
     * changes.
     */
    public final void onAvailable(final Network network) {
    }

    @Override
    public final void onLinkPropertiesChanged(final Network network, final LinkProperties linkProperties) {
        this.tracker.updateLinkProperties(network, linkProperties);
    }

    public final void onLost(final Network network) {
        NetworkTracker.handleLost(this.tracker, network);
    }

    @Override
    public final void onUnavailable() {
        NetworkTracker.handleUnavailable(this.tracker);
    }
}
