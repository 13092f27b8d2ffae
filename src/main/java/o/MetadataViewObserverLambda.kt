/*
 * Binds one BrowseCategoryEntry to a KineticBrowseCategoryItem. The base ItemBinding is keyed by
 * the entry's category name and receives a one-element entries array and wrap-content sizes.
 * bind() then passes the entry, with the optional callback, to setData, and again, with the
 * optional listener, to setupFocus.
 */
package o

import android.content.Context
import com.calmevan.browse.components.digital.browsecategorybar.item.BrowseCategoryItem
import com.calmevan.browse.components.digital.browsecategorybar.item.KineticBrowseCategoryItem

class MetadataViewObserverLambda(
    private val entry: BrowseCategoryEntry,
    private val listener: RequestListener?,
    private val callback: ((String) -> Unit)?,
) : ItemBinding<BrowseCategoryItem, BrowseCategoryEntry>(entry.category().name) {

    protected override val entries: Array<BrowseCategoryEntry> = arrayOf(entry)

    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
    protected override val layoutWidth: Int = -2

    protected override val layoutHeight: Int = -2

    override fun createView(context: Context): BrowseCategoryItem =
        KineticBrowseCategoryItem(context)

    /**
     * The base binding runs first, then the data and focus setup. A null listener or callback is
     * passed on unchanged.
     */
    public override fun bind(item: BrowseCategoryItem) {
        super.bind(item)
        item.setData(entry, callback)
        item.setupFocus(entry, listener)
    }
}
