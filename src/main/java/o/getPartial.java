/*
 * Applies Kotlin-style default arguments for a layout call. A non-null superMarker is rejected,
 * and mask bit 4 marks map as omitted, so map is replaced with an empty map before delegating to
 * statPingService.setIconSize.
 */
package o;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class getPartial {
    public static getAnalyticsKey accessgetALLcp(keySetIterator statPingService, int width, int height, Map map, Function1 function1, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: layout");
        }
        if ((mask & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        return statPingService.setIconSize(width, height, map, function1);
    }
}
