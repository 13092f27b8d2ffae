/*
 * Static helpers that forward to Android framework calls: one relays a frame-metrics callback to a
 * listener, one casts an object to that listener type, and three create builders for routing
 * sessions, route discovery preferences and media routes. The two methods with empty bodies do
 * nothing.
 */
package o;

import android.media.MediaRoute2Info;
import android.media.RouteDiscoveryPreference;
import android.media.RoutingSessionInfo;
import android.view.FrameMetrics;
import android.view.Window;

public final class DecodingException {
    public static void reserved() {
    }

    public static void notifyFrameMetricsAvailable(Window.OnFrameMetricsAvailableListener listener, Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        listener.onFrameMetricsAvailable(window, frameMetrics, dropCountSinceLastInvocation);
    }

    public static void reserved2() {
    }

    /**
     * The cast throws ClassCastException for a non-null object of another type; null passes
     * through unchanged.
     */
    public static Window.OnFrameMetricsAvailableListener asFrameMetricsListener(Object value) {
        return (Window.OnFrameMetricsAvailableListener) value;
    }

    public static RoutingSessionInfo.Builder newRoutingSessionInfoBuilder(RoutingSessionInfo sessionInfo) {
        return new RoutingSessionInfo.Builder(sessionInfo);
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryPreferenceBuilder(java.util.List preferredFeatures, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, activeScan);
    }

    public static MediaRoute2Info.Builder newMediaRoute2InfoBuilder(String id, CharSequence name) {
        return new MediaRoute2Info.Builder(id, name);
    }
}
