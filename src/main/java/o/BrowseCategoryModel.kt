/*
 * Wraps one BrowseCategory as a list model that creates a PortalItem view, fills it with the
 * category on bind, and forwards the category slug to onSlugSelected when the view is clicked;
 * bind and unbind cast the view to PortalItem.
 */
package o

import o.UntypedEpoxyModel as ItemModel
import android.content.Context
import android.view.View
import com.calmevan.portal.digital.PortalItem
import com.raltabex.dto.BrowseCategory

/**
 * The slug is force-unwrapped for the base constructor, so a null slug throws at construction;
 * position defaults to -2.
 */
class BrowseCategoryModel(
    private val category: BrowseCategory,
    private val position: Int = -2,
    private val onSlugSelected: (String) -> Unit
) : ItemModel(category.slug!!) {
    private val categories = arrayOf(category)
    override fun createView(context: Context): View = newItem(context)

    override fun bind(view: Any) = bindItem(view as PortalItem)

    override fun unbind(view: Any) = unbindItem(view as PortalItem)

    override fun getItems(): Array<out Any> = getCategories()

    fun newItem(context: Context) = PortalItem(context)

    fun bindItem(item: PortalItem) {
        item.setBrowseCategory(category)
        category.slug?.also { slug ->
            item.setOnClickListener {
                onSlugSelected(slug)
            }
        }
    }

    fun unbindItem(item: PortalItem) {
        super.unbind(item)
        // Clearing the listener stops a reused view from invoking this model's callback.
        item.setOnClickListener(null)
    }

    override fun getPosition() = position

    protected fun getCategories() = categories
}
