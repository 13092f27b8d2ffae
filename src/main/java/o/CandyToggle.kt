package o

import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup

/** An on/off toggle shared with the watch app (SharedToggles). */
class CandyToggle(
    name: String,
    defaultEnabled: Boolean,
    onlyOverridableBy: DigitalToggleGroup,
    val disableOverride: Boolean,
) : BooleanToggle(name, defaultEnabled, onlyOverridableBy) {
    override fun isWearOs(): Boolean = true
}
