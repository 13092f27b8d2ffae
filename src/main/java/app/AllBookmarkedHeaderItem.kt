/*
 * Shows a header row whose text is a plural phrase for a bookmarked count. The count is wrapped in
 * a one-element array exposed as formatArgs. bind expects a View, finds its header TextView and
 * fills it from the plurals resource given as resId. Every method also steps two companion
 * counters modulo 128, and all instances share these counters.
 */
package app

import android.view.View
import android.widget.TextView

class AllBookmarkedHeaderItem(
    private val count: Int,
    private val resId: Int,
    private val resources: ResourceProvider
) : HeaderItem("all-bookmarked-header") {
    private val args: Array<out Any>

    override val formatArgs: Array<out Any>
        get() {
            val seed = seedB + 123
            seedA = seed % 128
            val result = args
            if (seed % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    override fun rowCount(): Int {
        val tmp = seedB + 63
        seedA = tmp % 128
        // Hands back a layout resource id rather than a counted number of rows.
        val layout = BookmarkResources.layout.all_bookmarkedand_preload_header_item
        if (tmp % 2 != 0) {
            47 / 0
        }
        val seed = seedB + 59
        seedA = seed % 128
        if (seed % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return layout
    }


    init {
        args = arrayOf(count)
    }

    override fun bind(item: Any) {
        val seed = seedA + 25
        seedB = seed % 128
        val tmp = if (seed % 2 == 0) 53 else 32
        bindView(item as View)
        if (tmp == 53) {
            (null as Any?)!!.hashCode()
        }
        val r0 = seedA + 59
        seedB = r0 % 128
        if (r0 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun bindView(view: View) {
        var tmp = seedA + 39
        seedB = tmp % 128
        val tv = view.findViewById<TextView>(BookmarkResources.id.all_bookmarked_and_preloaded_header_text)
        // count both picks the plural form and fills the single format argument, so a count of 1
        // and a count of 3 can get different wordings, each showing its own number.
        tv.text = resources.getQuantityString(
            resId,
            count,
            count
        )

        tmp = seedB + 107
        seedA = tmp % 128
    }

    companion object {
        private var seedA: Int = 0
        private var seedB: Int = 1
    }
}
