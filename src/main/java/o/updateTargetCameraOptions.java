/*
 * Returns Kotlin's shared empty map, whatever lambda is passed in.
 */
package o;

import java.util.Map;

public final class updateTargetCameraOptions {

    public static Map emptyOptions(r8lambdac5OK3wT9H2K1xRCvMaouC_at1uE lambda) {
        return kotlin.collections.MapsKt.emptyMap();
    }

}
