package app

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces items out and gives the last item enough bottom space to fill the rest of the list's
 * height.
 *
 * The last item is measured at the list's width with an unbounded height. If it is taller than the
 * list, a fixed bottom space is used instead.
 */
class LastItemFillItemDecoration @InjectConstructor constructor(headerText: DimenProvider) : RecyclerView.ItemDecoration() {

    /**
     * Used as every item's top space, and also subtracted when working out the last item's bottom
     * space.
     */
    private val main = headerText.pixelSize(R.dimen.small_12dp)
    /**
     * Left and right inset for every item. Both are also taken off the width used to measure the
     * last item.
     */
    private val space = headerText.pixelSize(R.dimen.large_20dp)
    /**
     * Fixed bottom space for a last item that is taller than the list.
     */
    private val spacea = headerText.pixelSize(R.dimen.xLarge_24dp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        counterA = (counterB + 33) % 128
        val param = 0
        // Items without an adapter position get no offsets.
        var position = parent.getChildAdapterPosition(view)
        if (position == -1) return
        val onScreenHeight = parent.height
        // Only the last adapter item gets extra bottom space. With no adapter attached, the method
        // returns without setting any offsets.
        val clearance = if (position != parent.adapter?.itemCount?.minus(1) ?: return) param else {
            // The last item is measured and laid out here, so its height is current before it is
            // used below.
            measureAndLayout(view, parent)
            when {
                onScreenHeight < view.height -> {
                    val base = counterB
                    counterA = (base + 61) % 128
                    counterA = (base + 105) % 128
                    spacea
                }
                else -> onScreenHeight - view.height - main
            }
        }
        outRect.set(space, main, space, clearance)
    }

    private fun measureAndLayout(view: View, parent: ViewGroup) {
        val next = counterA + 71
        counterB = next % 128
        if (next % 2 == 0) {
            view.layoutParams
            throw NullPointerException()
        }
        // Wrap-content params are supplied when the view has none, so the measure specs below have
        // sizes to read.
        view.layoutParams ?: run {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Exact list width, minus both side insets.
        val width = ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            space + space, view.layoutParams.width
        )
        // With an unbounded height, the item reports its full natural height, less the list's
        // vertical padding.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val  boolean = parent.paddingTop + parent.paddingBottom
        val height =
            ViewGroup.getChildMeasureSpec(heightSpec, boolean, view.layoutParams.height)
        view.measure(width, height)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        counterA = (counterB + 51) % 128
    }

    companion object {

        private var counterA = 0
        private var counterB = 1
    }
}
