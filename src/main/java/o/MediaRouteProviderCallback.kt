/*
 * Classifies a companion device by exact manufacturer and model strings and maps it to an
 * integration label, with Java callers seeing these functions under this class name.
 */
@file:JvmName("MediaRouteProviderCallback")

package o

import com.calmevan.common.dto.CompanionDevice

fun isAppleWatch(companionDevice: CompanionDevice?): Boolean {
    // A null device gives false, and both comparisons are exact and case-sensitive.
    return companionDevice != null && companionDevice.manufacturer == "Apple" && companionDevice.model == "Apple Watch"
}

fun integrationType(companionDevice: CompanionDevice): String {
    return if (isAppleWatch(companionDevice)) {
        "BRADERA"
    } else {
        // For devices other than the Apple Watch, the attribute key wins over the protocol's
        // string form.
        if (companionDevice.attributeMap.containsKey("RALTABEX_WATCH_APP")) "RALTABEX_WATCH_APP" else companionDevice.protocol.toString()
    }
}
