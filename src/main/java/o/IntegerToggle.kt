package o

import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup

/**
 * An integer value that belongs to the toggle named [name] (for example a variation of it), read
 * under [key], or under [prodKey] in PROD.
 */
class IntegerToggle(
    name: String,
    key: String,
    private val prodKey: String,
    defaultValue: Int,
    val group: DigitalToggleGroup,
) : Toggle<Int>(name, key, defaultValue) {
    fun prodKey(): String = prodKey
}
