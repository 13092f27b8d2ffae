/*
 * Copies the device's manufacturer, model, brand, OS release, SDK level, display, fingerprint,
 * tags and supported ABIs from android.os.Build into one holder with read-only properties, built
 * through the companion factory.
 */
package o

import android.os.Build

/**
 * Holds a snapshot of the device's build information.
 */
class BuildInfoSnapshot(
    val manufacturer: String?,
    val model: String?,
    val release: String?,
    val sdkInt: Int?,
    val display: String?,
    val fingerprint: String?,
    val tags: String?,
    val brand: String?,
    val abis: Array<String>?
) {
    companion object {
        /**
         * Each call reads the Build constants again and wraps them in a new snapshot.
         */
        fun current() = BuildInfoSnapshot(
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            release = Build.VERSION.RELEASE,
            sdkInt = Build.VERSION.SDK_INT,
            display = Build.DISPLAY,
            fingerprint = Build.FINGERPRINT,
            tags = Build.TAGS,
            brand = Build.BRAND,
            abis = Build.SUPPORTED_ABIS
        )
    }
}
