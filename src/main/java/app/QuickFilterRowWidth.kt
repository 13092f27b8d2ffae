/*
 * Computes a quick-filter row width by scaling a base width with a resource-supplied factor chosen
 * by device type and orientation. The result is never less than minWidth. Phones use one factor.
 * Tablets use a landscape or a default factor, unless a custom scale is both requested and
 * supplied. Any other device type yields -1 before the final clamp.
 */
package app

import app.FormFactor as DeviceType

class QuickFilterRowWidth @Injected constructor() {

    companion object {
        // Control-flow guard counters
        private var guardCount: Int = 0
        private var guardValue: Int = 1
    }

    fun calculateWidth(
        baseWidth: Int,
        minWidth: Int,
        deviceType: DeviceType,
        resources: ResourceProvider,
        orientation: Int,
        customScale: Int? = null,
        useCustomScale: Boolean = false
    ): Int {
        val guard = 2 % 2
        val next = guardCount + 63
        guardValue = next % 128
        val parity = next % 2
        val width: Int
        if (deviceType == DeviceType.Phone) {
            val step = guardCount + 5
            guardValue = step % 128
            val stepParity = step % 2
            val base = baseWidth.toFloat()
            val factor = resources.getFloat(R.dimen.quick_filter_row_phone_scale_factor)
            val scaled = base * factor
            // toInt truncates toward zero: a base of 100 gives 75 with a factor of 0.75, and 33
            // with a factor of 0.333.
            width = scaled.toInt()
        } else if (deviceType != DeviceType.Tablet) {
            // A device that is neither phone nor tablet gets -1, which the final max replaces with
            // minWidth whenever minWidth is -1 or more.
            width = -1
        } else {
            val scaled: Float
            // The custom scale applies only when the flag is set and a value is given. If the flag
            // is set but customScale is null, the orientation factors are used instead.
            if (useCustomScale && customScale != null) {
                val step = guardCount + 5
                guardValue = step % 128
                scaled = if (step % 2 != 0) {
                    baseWidth.toFloat() / customScale
                } else {
                    baseWidth.toFloat() * customScale
                }
            } else {
                val base: Float
                val factor: Float
                // Orientation 2 is landscape
                if (orientation == 2) {
                    val step = guardValue + 53
                    guardCount = step % 128
                    val stepParity = step % 2
                    base = baseWidth.toFloat()
                    factor = resources.getFloat(R.dimen.quick_filter_row_tablet_scale_factor_landscape)
                    val after = guardValue + 13
                    guardCount = after % 128
                    val afterParity = after % 2
                } else {
                    factor = resources.getFloat(R.dimen.quick_filter_row_tablet_scale_factor_default)
                    base = baseWidth.toFloat()
                    val step = guardValue + 105
                    guardCount = step % 128
                    val stepParity = step % 2
                }
                scaled = base * factor
            }
            width = scaled.toInt()
        }
        // The result is clamped from below. For a base width of 200, a factor of 0.5 and a
        // minWidth of 120, the scaled width of 100 is raised to 120.
        return Math.max(width, minWidth)
    }
}
