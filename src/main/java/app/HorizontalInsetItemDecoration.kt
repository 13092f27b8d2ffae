package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets each item on the left and right by an amount derived from the list's measured width and
 * adds a fixed space above it.
 */
class HorizontalInsetItemDecoration @InjectConstructor constructor(
    private val listener: HorizontalInsetProvider,
    headerText: DimenProvider
) : RecyclerView.ItemDecoration() {
    /**
     * Read once at construction, so the top space is fixed for the life of the decoration.
     */
    private val spacing = headerText.pixelSize(R.dimen.xxxLarge_32dp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        counterA = (counterB + 43) % 128
        // The inset comes from the list's current measured width, so it is recomputed for every
        // item offset request.
        val offset = listener.horizontalInset(parent.measuredWidth)
        // Left and right get the same inset, and nothing is added below the item.
        outRect.set(offset, spacing, offset, 0)
        counterA = (counterB + 1) % 128
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
