package o

import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup

/** An on/off toggle; its local override is stored under its name. */
open class BooleanToggle(
    name: String,
    defaultValue: Boolean,
    val group: DigitalToggleGroup,
) : Toggle<Boolean>(name, name, defaultValue)
