/*
 * RecyclerView decoration that adds no offsets of its own but shows or hides each item's
 * user_list_divider view, as the supplied DividerRule decides for that item's adapter position.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class UserListDividerDecoration(private val rule: DividerRule) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This can be RecyclerView.NO_POSITION (-1) for a view being removed, and that value
        // reaches the rule unchanged.
        val adapterPosition = parent.getChildAdapterPosition(view)
        val divider = view.findViewById<View>(R.id.user_list_divider)
        if (divider != null) {
            // 8 is View.GONE, 0 is View.VISIBLE
            divider.visibility = if (rule.shouldHideDivider(adapterPosition)) 8 else 0
        }
    }

    interface DividerRule {
        fun shouldHideDivider(itemPosition: Int): Boolean
    }
}
