package app

import android.view.DisplayCutout

/**
 * Kotlinify APIs for accessing device screen cutout information.
 */
object DisplayCutoutHelper {
    /**
     * Each function forwards the same-named DisplayCutout property, which Android reports in
     * pixels.
     */
    fun safeInsetLeft(cutout: DisplayCutout) = cutout.safeInsetLeft

    fun safeInsetTop(cutout: DisplayCutout) = cutout.safeInsetTop

    fun safeInsetRight(cutout: DisplayCutout) = cutout.safeInsetRight

    fun safeInsetBottom(cutout: DisplayCutout) = cutout.safeInsetBottom
}
