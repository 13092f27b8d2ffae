/*
 * Adapts one BrowseCategory into a list item model that builds a PortalItem view, binds the
 * category to it and sends the category's slug to onClick when the view is tapped. The base class
 * receives that slug, so construction throws if it is null.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.portal.digital.PortalItem
import com.raltabex.dto.BrowseCategory

class CategoryItemModel(
    private val category: BrowseCategory,
    private val index: Int = -2,
    private val onClick: (String) -> Unit
) : BaseItemModel<PortalItem>(category.slug!!) {

    /**
     * Holds the single category. It is built once and returned by every getItems call.
     */
    private val categoryArray = arrayOf(category)

    override fun getItems(): Array<BrowseCategory> = categoryArray

    override fun bind(item: PortalItem) = bindItem(item)

    override fun createView(context: Context): View = createItem(context)

    override fun unbind(item: PortalItem) = unbindItem(item)

    override fun getIndex(): Int = index

    fun createItem(context: Context): PortalItem {
        return PortalItem(context)
    }

    private fun bindItem(item: PortalItem) {
        item.setBrowseCategory(category)
        val slug = category.slug
        if (slug != null) {
            item.setOnClickListener { onClick(slug) }
        }
    }

    private fun unbindItem(item: PortalItem) {
        super.unbind(item)
        // Clearing the listener stops a reused view from still calling this model's onClick.
        item.setOnClickListener(null)
    }
}
