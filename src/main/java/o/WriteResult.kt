package o

/**
 * The result of a write to a connected device: a Value with the number the device took.
 */
sealed class WriteResult {
    /** The written value. */
    abstract val value: Double

    fun value(): Double = value

    data class Value(override val value: Double) : WriteResult()
}
