/*
 * Adds no offsets of its own; instead it shows or hides each row's divider, asking the given
 * policy by adapter position.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class UserListDividerDecoration(private val dividerVisibility: DividerVisibility) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view being removed can report NO_POSITION, which is -1, and the policy receives it
        // unchanged.
        val position = parent.getChildAdapterPosition(view)
        // Rows without a divider view are skipped.
        view.findViewById<View>(UserListR.id.user_list_divider)?.let {
            it.visibility = if (dividerVisibility.shouldHideDivider(position)) View.GONE else View.VISIBLE
        }
    }

    interface DividerVisibility {
        fun shouldHideDivider(position: Int): Boolean
    }
}
