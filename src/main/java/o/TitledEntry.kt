/*
 * Holds a title, a subtitle and a holder. equals compares the two strings by value and the holder
 * by identity, and toString prints them under fixed labels.
 */
package o

class TitledEntry(
    val title: String,
    private val subtitle: String,
    private val holder: hasViews,
) {
    fun getValue() = subtitle

    fun holder() = holder

    override fun equals(other: Any?) = this === other || other is TitledEntry &&
            title == other.title &&
            subtitle == other.subtitle &&
            holder === other.holder

    override fun hashCode() = 31 * (31 * title.hashCode() + subtitle.hashCode()) + holder.hashCode()

    override fun toString() =
        "isCaseInsensitive(valueOf=$title, values=$subtitle, cancel=$holder)"
}
