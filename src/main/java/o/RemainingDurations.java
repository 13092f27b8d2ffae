/*
 * Reads a DRM session's key status and returns the remaining license and playback durations as a
 * pair, parsed from two string entries; returns null when the session reports no key status.
 */
package o;

import android.util.Pair;

import androidx.media3.exoplayer.drm.DrmSession;

import java.util.Map;

public final class RemainingDurations {
    public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession) {
        Map<String, String> purchaseDetailsMap = drmSession.queryKeyStatus();
        if (purchaseDetailsMap == null) {
            return null;
        }
        return new Pair<>(Long.valueOf(parseDuration(purchaseDetailsMap, "LicenseDurationRemaining")), Long.valueOf(parseDuration(purchaseDetailsMap, "PlaybackDurationRemaining")));
    }

    private static long parseDuration(Map<String, String> map, String key) {
        // Fallback, equal to Long.MIN_VALUE + 1, kept when the key is absent or its value is not a
        // decimal long.
        long duration = -9223372036854775807L;
        try {
            String str;
            if (!(map == null || (str = map.get(key)) == null)) {
                duration = Long.parseLong(str);
            }
        } catch (NumberFormatException ignored) {
        }
        return duration;
    }
}
