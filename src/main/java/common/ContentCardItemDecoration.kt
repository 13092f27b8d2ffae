/*
 * Sets the spacing around content cards in a RecyclerView: a divider-height gap above the first
 * item, a gap below every card that is not pinned, and equal side insets that center the cards
 * within a maximum width. The divider height and maximum width are read once, in pixels, from the
 * application context's resources when the decoration is built. Pinned status is asked of the
 * adapter only when it is a CardListAdapter.
 */
package common

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.appboy.ui.R

open class ContentCardItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val appContext = context.applicationContext
    private val dividerHeight = appContext.resources.getDimensionPixelSize(R.dimen.com_braze_content_cards_divider_height)
    private val maxWidth = appContext.resources.getDimensionPixelSize(R.dimen.com_braze_content_cards_max_width)

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, parent, state)

        // During layout changes this can be RecyclerView.NO_POSITION, which is not 0, so such a
        // view gets no top gap.
        val itemPosition = parent.getChildAdapterPosition(view)

        // Any other adapter treats every card as unpinned, so each card gets a bottom gap.
        val currentCardIsPinned = when (parent.adapter) {
            is CardListAdapter -> { (parent.adapter as CardListAdapter).isPinnedAt(itemPosition) }
            else -> false
        }

        rect.top = if (itemPosition == 0) {
            dividerHeight
        } else {
            0
        }
        // Pinned cards sit flush against the next card, with no divider below them.
        rect.bottom = if (!currentCardIsPinned) {
            dividerHeight
        } else {
            0
        }

        val horizontalInset = horizontalInset(parent.width)
        rect.right = horizontalInset
        rect.left = horizontalInset
    }

    /**
     * For example, a 1080 px parent with a 600 px max width gives (1080 - 600) / 2 = 240 px on
     * each side, and a parent narrower than the max width gives 0.
     */
    private fun horizontalInset(parentWidth: Int): Int {
        // Calculate the horizontal inset for the content card dynamically.
        val inset = (parentWidth - maxWidth) / 2 // in pixels.
        return if (inset < 0) 0 else inset
    }
}
