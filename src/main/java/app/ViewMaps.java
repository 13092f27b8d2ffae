/*
 * toMap ignores its argument and always returns Kotlin's shared empty map.
 */
package app;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ViewMaps {
    public static Map toMap(AdapterPositionProvider view) {
        return MapsKt.emptyMap();
    }
}
