package o

import com.raltabex.dto.Settings

/**
 * A setting pairing an integer value with a [Settings.UnitType].
 */
data class UnitSetting(
    val value: Int,
    val unitType: Settings.UnitType
) : MenuItem() {
    /**
     * Prints value and unitType under these fixed labels rather than their property names.
     */
    override fun toString(): String {
        return "setDefaultVal(cancelAll=$value, INotificationSideChannel=${unitType})"
    }
}
