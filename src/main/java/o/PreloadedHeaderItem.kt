/*
 * Renders a header showing how many items are preloaded and their total size. bindView runs the
 * base bind, builds a plural count text and a localized file size, feeds both into a placeholder
 * string and writes the result into the header TextView. equalityArgs exposes the count and byte
 * size, so two headers with the same numbers compare as equal through those arguments.
 */
package o

import android.text.format.Formatter
import android.view.View
import android.widget.TextView

class PreloadedHeaderItem(private val count: Int, private val sizeBytes: Long, private val headerText: StringResolver) :
    LayoutItem("preloaded-header") {
    /**
     * Count and byte size are boxed once here and returned as they are by equalityArgs.
     */
    private val args: Array<Any> = arrayOf(count as Any, sizeBytes as Any)

    override fun bind(item: Any) {
        bindView(item as View)
    }

    override fun layoutRes(): Int {
        val layoutId = R.layout.all_bookmarkedand_preload_header_item
        return layoutId
    }

    fun bindView(view: View) {
        super.bind(view)
        val resolver = this.headerText
        val itemCount = this.count
        // The count is passed twice: once to pick the plural form and once as that form's format
        // argument.
        val countText = resolver.getQuantityString(
            R.plurals.bookmarked_header_classes,
            itemCount,
            java.lang.Integer.valueOf(itemCount)
        )
        // Turns the raw byte count into a short human-readable size, localized through the view's
        // context.
        val sizeText = Formatter.formatFileSize(view.context, this.sizeBytes)
        val placeholderResolver = this.headerText
        val placeholderId = R.string.preloaded_header_placeholder
        val formatArgs: Array<Any> = arrayOf(countText as Any, sizeText as Any)
        // Formats the placeholder string with the count and size texts through the resolver
        val text = CallDispatcher.dispatch(arrayOf(placeholderResolver as Any, placeholderId as Any, formatArgs as Any), 1461423449, -1461423443, placeholderId) as String

        view.findViewById<TextView>(R.id.all_bookmarked_and_preloaded_header_text).text = text
    }

    override fun equalityArgs(): Array<Any> {
        val values = args
        return values
    }
}
