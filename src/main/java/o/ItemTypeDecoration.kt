/*
 * Picks each list row's spacing by looking up its item in ItemListAdapter and delegating to the
 * form or map decoration, with other items getting the default zero offsets.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemTypeDecoration @InjectedConstructor constructor(
    private val mapDecoration: MapItemDecoration,
    private val formDecoration: FormItemDecoration
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // Views being removed or not yet laid out have no adapter position, so returning here
        // avoids an invalid itemAt lookup.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        val adapter = parent.adapter!!
        val itemViewType = (adapter as ItemListAdapter)
            .itemAt(itemPosition)

        when (itemViewType) {
            is FormItem -> {
                formDecoration.getItemOffsets(outRect, view, parent, state)
            }

            is MapItem -> {
                mapDecoration.getItemOffsets(outRect, view, parent, state)
            }

            else -> {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

}
