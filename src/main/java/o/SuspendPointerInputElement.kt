/*
 * Wraps a ColorFilter in `setOnDensityChanged$ui_release`, built by a path that depends on the SDK
 * level, and reads it back out through cancel().
 */
@file:JvmName("SuspendPointerInputElement")

package o

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build

fun INotificationSideChannel(androidColorFilter: `setOnDensityChanged$ui_release`): ColorFilter? {
    return androidColorFilter.cancel()
}

fun values(color: Long, blendMode: Int): `setOnDensityChanged$ui_release` {
    return `setOnDensityChanged$ui_release`(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DrawChildContainer.cancel(color, blendMode)
        } else {
            PorterDuffColorFilter(setLifecycleOwner.cancel(color), LayoutIdElement.valueOf(blendMode))
        }
    )
}
