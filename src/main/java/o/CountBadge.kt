/*
 * Shows a count in a badge whose label and background views are bound by id through
 * delegatedViewFinder. setCount hides the root for a count of zero or less. Otherwise it formats
 * the number, picks a style and letter spacing by digit count, sizes the background from that
 * style's dimension and requests layout.
 */
package o

import android.view.View
import android.widget.TextView

/**
 * Displays a numeric count in a badge view.
 */
abstract class CountBadge(
    private val countFormatter: CountFormatter,
    private val dimensionProvider: DimensionProvider,
) : BaseViewHolder() {
    private val label: TextView by delegatedViewFinder.bindView(
        R.id.invite_count_label,
        TextView::class
    )

    private val background: View by delegatedViewFinder.bindView(
        R.id.invite_count_bg,
        View::class
    )

    abstract fun smallStyle(): Int

    abstract fun largeStyle(): Int

    abstract fun largeLetterSpacing(): Float

    /**
     * Stays 0f: nothing in this class reassigns it, so single-digit counts get no extra spacing.
     */
    private var smallLetterSpacing: Float = 0f

    fun setCount(count: Int) {
        if (count > 0) {
            label.text = countFormatter.format(count)
            val (letterSpacing, styleRes) = when {
                // Single digits take the small style, so 9 is small and 10 is large.
                count < 10 -> smallLetterSpacing to smallStyle()
                else -> largeLetterSpacing() to largeStyle()
            }
            val backgroundView = background
            ViewSizing.applySize(backgroundView, dimensionProvider.dimensionFor(styleRes))
            backgroundView.requestLayout()
            label.letterSpacing = letterSpacing
            root.visibility = View.VISIBLE
        } else {
            root.visibility = View.GONE
        }
    }
}
