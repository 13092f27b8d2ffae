package o

/**
 * A string key paired with a long value.
 *
 * @param key The key.
 * @param value The value stored for the key.
 */
data class EventBuffer(
    val key: String,
    val value: Long
) {
    /**
     * Output labels differ from the property names key and value.
     */
    override fun toString(): String =
        "setEventBuffer(findIgnoreUnknownProperties=$key, setIconSize=$value)"
}
