package app;

import android.media.MediaCodecInfo;
import android.media.RoutingSessionInfo;

import androidx.media3.ui.DefaultTimeBar;

/**
 * Thin pass-throughs to platform constructors and one view method; configure and reset do nothing.
 */
public final class PlatformApiHelper {
    public static void configure() {
    }

    public static void reset() {
    }

    public static RoutingSessionInfo.Builder newSessionInfoBuilder(String str, String str2) {
        return new RoutingSessionInfo.Builder(str, str2);
    }

    /**
     * Arguments are width, height and frame rate, in that order.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint newPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static void setExclusionRects(DefaultTimeBar defaultTimeBar, java.util.List list) {
        defaultTimeBar.setSystemGestureExclusionRects(list);
    }
}
