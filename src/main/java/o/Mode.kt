/*
 * Wraps an Int as one of four named modes. The helper checks treat All as covering both Weight and
 * Style, and toString reports any other raw value as Invalid.
 */
package o

@JvmInline
internal value class Mode(val raw: Int) {
    companion object {
        val None = Mode(0)
        val All = Mode(1)
        val Weight = Mode(2)
        val Style = Mode(3)
    }

    fun isAllOrWeight(): Boolean = this == All || this == Weight

    fun isAllOrStyle(): Boolean = this == All || this == Style

    override fun toString() = when (raw) {
        None.raw -> "None"
        All.raw -> "All"
        Weight.raw -> "Weight"
        Style.raw -> "Style"
        else -> "Invalid"
    }
}
