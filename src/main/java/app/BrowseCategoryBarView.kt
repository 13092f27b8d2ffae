/*
 * Binds a RecyclerView of browse categories to an Epoxy controller's adapter and forwards data and
 * click handlers to that controller. unbind releases the RecyclerView and clears the click
 * handler. Subclasses may override setData, onItemsUpdated and onReset.
 */
package app

import androidx.recyclerview.widget.RecyclerView
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController

abstract class BrowseCategoryBarView(
    private val controller: BrowseCategoryEpoxyController
) : ViewBinder() {

    protected val recyclerView by views().bind(
        BrowseResources.id.browse_category_recyclerview,
        RecyclerView::class
    )

    override fun onBind(state: BindingState) {
        super.onBind(state)

        with(recyclerView) {
            adapter = controller.adapter
            // With the item animator removed, data changes redraw rows without animation.
            itemAnimator = null
        }
    }

    open fun setData(data: BrowseCategoryData) {
        controller.setData(data)
    }

    fun unbind() {
        RecyclerViewUtils.release(recyclerView)
        controller.setOnBrowseCategoryClicked(null)
    }

    fun setOnCategoryClicked(onClick: (String?) -> Unit) {
        controller.setOnBrowseCategoryClicked(onClick)
    }

    open fun onItemsUpdated(x: Int, y: Int) {}

    open fun onReset() {}
}
