package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An [RecyclerView.ItemDecoration] to add spacing between items in a list. Add this decoration to your RecyclerView to
 * add space between rows of the set orientation. Does not apply any spacing to the top of the first item in a list.
 * This decoration might not work as expected in multi-row lists, so don't use it if you are expecting more than one
 * row.
 */
open class OffsetItemDecoration(private val offset: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any other layout manager, or none, throws here.
        val layoutManager = parent.layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("This decoration can only be used on LinearLayoutManagers")
        // The first adapter position gets no offset, so an offset of 8 puts 8 pixels between rows
        // but none before the first.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        // Vertical lists space with top, horizontal lists with left.
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            outRect.top = offset
        } else {
            outRect.left = offset
        }
    }
}
