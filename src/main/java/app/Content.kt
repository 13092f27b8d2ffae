/*
 * Sealed content model: either a title with optional subtitle, or a title with a list of entries
 * and an optional subtitle.
 */
package app

sealed class Content {
    data class Plain(val title: String, val subtitle: String?) : Content() {
        override fun toString(): String = "cancel(values=$title, cancelAll=$subtitle)"
    }

    data class WithItems(
        val title: String,
        val items: List<ContentItem.Entry>,
        val subtitle: String?
    ) : Content() {
        override fun toString(): String = "cancelAll(cancel=$title, cancelAll=$items, valueOf=$subtitle)"
    }
}
