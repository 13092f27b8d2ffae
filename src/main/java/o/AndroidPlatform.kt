/*
 * Connects a browse category bar's RecyclerView to an Epoxy controller. After the views bind, the
 * controller's adapter is attached, bindData passes the data to the controller, and category
 * clicks go through the controller's listener. release detaches the list and clears that listener.
 * The scroll and reset hooks do nothing unless a subclass overrides them.
 */
package o

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController
import androidx.recyclerview.widget.RecyclerView

@Suppress("LeakingThis")
abstract class AndroidPlatform(private val controller: BrowseCategoryEpoxyController) :
    BaseViewDelegate() {

    private val recyclerView by delegatedViewFinder.bindView(BrowseRes.id.browse_category_recyclerview, RecyclerView::class)

    protected fun recyclerViewAccess(): RecyclerView {
        return recyclerView
    }

    override fun onViewsBound(item: BoundViews) {
        super.onViewsBound(item)
        recyclerViewAccess().apply {
            adapter = controller.adapter
            // A null animator turns off item change animations for this list.
            itemAnimator = null
        }
    }

    open fun bindData(item: BrowseCategoryBarData) {
        controller.setData(item)
    }

    fun release() {
        RecyclerViewUtils.release(recyclerViewAccess())
        controller.setOnBrowseCategoryClicked(null)
    }

    open fun onScrollChanged(scrollPosition: Int, visibleItems: Int) {
    }

    fun setOnCategoryClicked(listener: (String) -> Unit) {
        controller.setOnBrowseCategoryClicked(listener)
    }

    open fun onReset() {
    }
}
