/*
 * Binds a selectable text-and-subtext row to a ConstraintLayout, choosing one of two layouts by a
 * flag. The parent is given text joined with subtext, and getArgs exposes text, subtext, accessor
 * and selected, but not onClick or useLargeLayout.
 */
package o

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class TextAndSubtextItem(
    private val text: String,
    private val subtext: String,
    private val accessor: IconResAccessor,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val useLargeLayout: Boolean
) : CaptionedImageCardViewModel(text + subtext) {

    /**
     * Built once at construction, so every getArgs call returns this same array.
     */
    private val args: Array<Any> = arrayOf(text, subtext, accessor, selected)

    override fun bind(holder: ConstraintLayout) {
        super.bind(holder)

        with(holder) {
            isSelected = selected
            setOnClickListener { onClick() }

            findViewById<TextView>(R.id.primary_textview_text_and_subtext).apply {
                // The item's own text, not the TextView's current text
                this.text = this@TextAndSubtextItem.text
                // An empty text hides the primary view; the subtext view gets no visibility change
                // here.
                setVisible(this@TextAndSubtextItem.text.isNotEmpty())
            }

            findViewById<TextView>(R.id.subtext_textview_text_and_subtext).apply {
                this.text = subtext
            }
        }
    }

    override fun getDefaultLayout() =
        if (useLargeLayout) {
            R.layout.view_large_text_and_subtext_template_light
        } else {
            R.layout.view_text_and_subtext_template
        }

    /**
     * Only the accessor decides the span; totalSpanCount, position and itemCount are ignored.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) =
        accessor.spanSize()

    override fun getArgs(): Array<Any> = args
}
