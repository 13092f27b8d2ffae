/*
 * Adapts one BrowseCategoryData into a browse-bar view item whose id is the category name.
 * buildView creates a LegacyBrowseCategoryItem with no data in it, and bindView later casts the
 * view back and fills it through bind. getBoundData exposes the same data wrapped in a one-element
 * array, and both layout sizes report -2. The guard and sequence counters live in the companion,
 * so every instance shares them.
 */
package common

import android.content.Context
import android.view.View
import com.calmevan.browse.components.digital.browsecategorybar.item.BrowseCategoryItem
import com.calmevan.browse.components.digital.browsecategorybar.item.LegacyBrowseCategoryItem

class BrowseCategoryItemModel(
    private val lambda: BrowseCategoryData,
    private val extractReferralCodeFromInstallReferrer: RequestListener?,
    private val listener: ((String) -> Unit)?,
) : ViewItemModel(lambda.category.name) {
    /**
     * Built once at construction and returned as is by boundItems, so every getBoundData call
     * hands out this same array instance and a caller that writes into it changes what later calls
     * see.
     */
    private val lambdas: Array<BrowseCategoryData> = arrayOf(lambda)
    private val layoutWidth: Int = -2
    private val unset: Int = -2

    /**
     * The result comes from boundItems, so it is the one-element lambdas array.
     */
    override fun getBoundData(): Array<out Any> {
        val i = guard + 53
        sequence = i % 128
        val items: Array<BrowseCategoryData>
        if (i % 2 != 0) {
            items = boundItems()
            (null as Any?)!!.hashCode()
        } else {
            items = boundItems()
        }
        return items
    }

    /**
     * The view must be a BrowseCategoryItem; any other type fails the cast before bind runs.
     */
    override fun bindView(view: Any?) {
        val i = sequence + 65
        guard = i % 128
        if (i % 2 == 0) {
            bind(view as BrowseCategoryItem)
            67 / 0
        } else {
            bind(view as BrowseCategoryItem)
        }
        val i2 = guard + 103
        sequence = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Only creates the view; category data and callbacks are attached later in bindView.
     */
    override fun buildView(context: Context): View {
        val i = guard + 61
        sequence = i % 128
        val view: View = createItem(context)
        val i2 = guard + 67
        sequence = i2 % 128
        return view
    }

    protected fun boundItems(): Array<BrowseCategoryData> {
        val i = guard + 19
        sequence = i % 128
        val items = lambdas
        val i2 = sequence + 119
        guard = i2 % 128
        if (i2 % 2 == 0) {
            58 / 0
        }
        return items
    }

    override fun getLayoutWidth(): Int {
        val i = guard + 17
        sequence = i % 128
        // Read from layoutWidth, while getLayoutHeight reads the separate unset field holding the
        // same -2, so changing one field does not change the other size.
        val width = layoutWidth
        val i2 = guard + 67
        sequence = i2 % 128
        return width
    }

    override fun getLayoutHeight(): Int {
        val i = guard + 63
        sequence = i % 128
        val height = unset
        val i2 = sequence + 77
        guard = i2 % 128
        return height
    }

    fun createItem(context: Context): BrowseCategoryItem {
        val item: BrowseCategoryItem = LegacyBrowseCategoryItem(context)
        val i = guard + 45
        sequence = i % 128
        return item
    }

    /**
     * Runs the superclass bindView first, then setData with the category and the optional string
     * callback, then setupFocus with the same category and the RequestListener; either callback
     * may be null.
     */
    fun bind(browseCategoryItem: BrowseCategoryItem) {
        val i = sequence + 91
        guard = i % 128
        if (i % 2 != 0) {
            super.bindView(browseCategoryItem)
            browseCategoryItem.setData(lambda, listener)
            browseCategoryItem.setupFocus(lambda, extractReferralCodeFromInstallReferrer)
        } else {
            super.bindView(browseCategoryItem)
            browseCategoryItem.setData(lambda, listener)
            browseCategoryItem.setupFocus(lambda, extractReferralCodeFromInstallReferrer)
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Each method steps one of these counters from the other by a fixed amount and keeps it in
     * 0..127 with % 128, and the state is shared across all instances.
     */
    companion object {
        private var guard = 1
        private var sequence = 0
    }
}
