/*
 * Adapts one ToggleFilterModel into a FilterItem whose id joins the model's prefix and suffix.
 * createView makes a FilterToggle, and bind casts the given object to FilterToggle before setup
 * gives it the model, a click handler and the focus listener. contents exposes the model as a
 * one-element array.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.filters.digital.togglefilters.FilterToggle

class ToggleFilterItem(
    private val attachmentBitmap: ToggleFilterModel,
    private val requestListener: RequestListener
) : FilterItem(attachmentBitmap.idPrefix() + attachmentBitmap.idSuffix()) {

    private val bitmapArray: Array<ToggleFilterModel> = arrayOf(attachmentBitmap)

    override fun bind(o: Any) {
        // Throws ClassCastException if bind receives anything other than a FilterToggle.
        setup(o as FilterToggle)
    }

    override fun createView(context: Context): View {
        return createToggle(context)
    }

    fun createToggle(context: Context): FilterToggle {
        return FilterToggle(context)
    }

    fun setup(filterToggle: FilterToggle) {

        with (filterToggle) {
            setFilterData(bitmapOf(this@ToggleFilterItem))
            setOnClickedListener {
                // The click passes the model to its own clickAction.
                bitmapOf(this@ToggleFilterItem).clickAction().invoke(bitmapOf(this@ToggleFilterItem))
            }
            setupFocus(requestListener)
        }
    }

    protected val toggleModels: Array<ToggleFilterModel>
        get() = bitmapArray

    public override fun contents(): Array<Any> =
        toggleModels as Array<Any>

    companion object {
        fun bitmapOf(treePage: ToggleFilterItem): ToggleFilterModel {
            return treePage.attachmentBitmap
        }
    }
}
