package o

/** A decimal value of the toggle named [name], read under [key], or under [prodKey] in PROD. */
class DoubleToggle(
    name: String,
    key: String,
    private val prodKey: String,
    defaultValue: Double,
) : Toggle<Double>(name, key, defaultValue) {
    fun prodKey(): String = prodKey
}
