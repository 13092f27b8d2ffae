/*
 * Shows a positive count in the label and sizes its background to match, or hides the whole root
 * view when the count is zero or negative.
 */
package o

import android.view.View
import android.widget.TextView

internal abstract class CountLabelBinder(
    private val numberFormatter: CountFormatter,
    private val device: DimensionConverter
) : ViewComponent() {

    private val label by viewBinder().bindView(R.id.invite_count_label, TextView::class)
    private val background by viewBinder().bindView(R.id.invite_count_bg, View::class)

    abstract fun countThreshold(): Int
    abstract fun largeSpacing(): Float
    abstract fun defaultSize(): Int

    private var defaultSpacing: Float = 0f

    fun bindCount(count: Int) {
        if (count > 0) {
            label.text = numberFormatter.format(count)

            val (spacing, size) =
                if (count >= 10) {
                    largeSpacing() to countThreshold()
                } else {
                    defaultSpacing to defaultSize()
                }

            val px = device.dpToPx(size)
            background.setSize(px)
            background.requestLayout()

            label.letterSpacing = spacing

            rootView().visibility = View.VISIBLE
        } else {
            rootView().visibility = View.GONE
        }
    }
}
