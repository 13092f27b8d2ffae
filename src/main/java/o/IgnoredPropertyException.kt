/*
 * Holds four float edge values; toString prints them under labels that differ from the property
 * names.
 */
package o

data class IgnoredPropertyException(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    override fun toString(): String =
        "IgnoredPropertyException(INotificationSideChannel=$left, values=$top, cancelAll=$right, valueOf=$bottom)"
}
