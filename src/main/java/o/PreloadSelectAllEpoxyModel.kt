/*
 * Renders the select-all header row of a preload list. bindItem shows a checked or an empty circle
 * depending on the selected flag, and forwards taps on that circle to the optional callback.
 */
package o

import android.view.View
import android.widget.ImageView

class PreloadSelectAllEpoxyModel(private val selected: Boolean, private val callback: (() -> Unit)?) : BaseItemModel("preload-select-all-header") {
    /**
     * Boxes the selected flag once at construction so getBoxedFlags returns the same array on
     * every call.
     */
    private val boxedFlags = arrayOf<Any>(
            selected
    )


    override fun getBoxedFlags(): Array<Any> = boxedFlags

    override fun getLayout(): Int = PreloadR.layout.preload_select_all_item_view

    override fun bindItem(view: View) {
        super.bindItem(view)

        val checkbox = view.findViewById<ImageView>(PreloadR.id.preload_select_all_item_edit_box)
        checkbox.setImageResource(if (selected) PreloadR.drawable.ic_circle_checkmark else PreloadR.drawable.ic_oval_grey_outline)

        // A listener is installed even when callback is null, and in that case a tap does nothing.
        checkbox.setOnClickListener { callback?.invoke() }
    }
}
