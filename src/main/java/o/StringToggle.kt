package o

/** A text value of the toggle named [name], read under [key], or under [prodKey] in PROD. */
class StringToggle(
    name: String,
    key: String,
    private val prodKey: String,
    defaultValue: String?,
) : Toggle<String?>(name, key, defaultValue) {
    fun prodKey(): String = prodKey
}
