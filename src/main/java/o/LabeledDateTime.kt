package o

import org.joda.time.DateTime

/**
 * Pairs a string label with a [TimeHolder] of [DateTime].
 */
data class LabeledDateTime(
    val labelValue: String,
    val timeHolder: TimeHolder<DateTime>
) {
    /**
     * Replaces the data-class toString, so these fixed labels appear.
     */
    override fun toString(): String =
        "AbstractBiMap(setIconSize=" + labelValue + ", findIgnoreUnknownProperties=" + timeHolder + ")"
}
