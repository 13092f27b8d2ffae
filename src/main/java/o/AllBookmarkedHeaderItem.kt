/*
 * Header list item that shows the selected and total counts, formatted by the injected formatter,
 * in its header text view.
 */
package o

import android.view.View
import android.widget.TextView

internal class AllBookmarkedHeaderItem(
    private val total: Int,
    private val selected: Int,
    private val formatter: TextFormatter,
) : ListItem<View>("all-bookmarked-header") {
    /**
     * Both counts are kept as content keys, so items with different counts do not count as the
     * same content.
     */
    protected override val contentKeys: Array<out Any> = arrayOf(total, selected)

    override fun resourceId() = R.string.all_bookmarkedand_preload_header_item

    override fun bindHeaderText(view: View) {
        with(view) {
            with(findViewById<TextView>(R.id.all_bookmarked_and_preloaded_header_text)) {
                text = formatter.format(selected, total, total)
            }
        }
    }
}
