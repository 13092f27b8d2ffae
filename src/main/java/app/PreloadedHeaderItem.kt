/*
 * Header list item that shows a workout count and a size on disk. bind builds a plural count
 * string, turns the byte count into a readable size with Android's Formatter, and places both in
 * one placeholder string set on the header TextView.
 */
package app

import android.text.format.Formatter
import android.view.View
import android.widget.TextView

class PreloadedHeaderItem(
    private val numOfWorkouts: Int,
    private val sizeOnDisk: Long,
    private val appContext: StringResources
) :
    AdapterItem<View>("preloaded-header") {

    /**
     * Built once from the two immutable values and returned as the content keys.
     */
    private val sameItems = arrayOf<Any>(numOfWorkouts, sizeOnDisk)

    override fun contentKeys(): Array<Any> = sameItems

    override fun layoutId(): Int = R.layout.all_bookmarkedand_preload_header_item

    override fun bind(
        itemView: View
    ) {
        super.bind(itemView)
        // The count both chooses the plural form and fills its format argument.
        val headerText = appContext.pluralString(
            R.plurals.bookmarked_header_classes,
            numOfWorkouts,
            arrayOf<Any>(numOfWorkouts)
        )
        val size = Formatter.formatFileSize(itemView.context, sizeOnDisk)
        val subheaderText = appContext.formatString(
            R.string.preloaded_header_placeholder,
            headerText,
            size
        )
        itemView.findViewById<TextView>(R.id.all_bookmarked_and_preloaded_header_text)
            .text = subheaderText
    }
}
