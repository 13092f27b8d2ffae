/*
 * Fills a horizontal row with instructor bubbles, each labelled with a title and optional
 * subtitle, once the row has been laid out and its width is known. bind defers the work to
 * populate, which adds as many bubbles as fit, up to a configured maximum. It then appends an
 * overflow bubble that counts the annotations left out. Text colour, bubble colour and the
 * cancelled flag are read only when the deferred populate runs, so the setters must be called
 * before that.
 */
package o

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calmevan.ui.digital.instructors.InstructorBubble
import kotlin.Triple

class InstructorBubbleRow @InjectConstructor constructor(private val resources: ResourceProvider) : RowBase() {

    private var textColors = ColorStateList.valueOf(Color.BLACK)
    private var bubbleColor = UiR.color.gray_1
    private var cancelled = false

    fun bind(annotations: List<InstructorAnnotation>, clickListener: View.OnClickListener?) {
        rowView().afterLayout(false) { _, _ ->
            populate(rowView()!! as LinearLayout, annotations, clickListener)
        }
    }

    fun setTextColors(colors: ColorStateList) {
        textColors = colors
    }

    fun setBubbleColor(color: Int) {
        bubbleColor = color
    }

    fun markCancelled() {
        this.cancelled = true
    }

    private fun populate(
        row: LinearLayout,
        annotations: List<InstructorAnnotation>,
        clickListener: View.OnClickListener?
    ) {
        // A row that already has children is left as it is, so a second bind never adds duplicates
        // and never replaces the bubbles already shown.
        if (row.childCount > 0) {
            return
        }

        // This is the width inside the padding. Each accepted bubble then uses up measuredWidth +
        // textSpacing + bubbleSpacing of it.
        var remainingWidth = row.width - row.paddingLeft - row.paddingRight
        val bubbleSpacing = resources.dimenPx(R.dimen.tiny)
        val textSpacing = resources.dimenPx(R.dimen.medium) - bubbleSpacing
        val numBubbles = resources.getInteger(R.integer.max_instructor_bubbles)

        // Show up to max instructors if there is enough width on the row
        var i = 0
        while (i < annotations.size && i < numBubbles) {
            val annotation = annotations[i]
            val (view, bubble, instructorName) = createBubble()
            bubble.bind(annotation.bubbleData())
            instructorName.text = joinTexts(
                annotation.title(),
                annotation.subtitle()
            )
            instructorName.setTextColor(textColors)
            LayoutHelper.setHorizontalMargin(view, textSpacing)
            // Measuring with 0 specs (UNSPECIFIED) gives the view's natural width, with no parent
            // constraint applied.
            view.measure(0, 0)
            // The comparison is strict, so a bubble that would exactly fill the remaining width is
            // rejected.
            if (remainingWidth > (view.measuredWidth + textSpacing + bubbleSpacing)) {
                row.addView(view)
                remainingWidth -= (view.measuredWidth + textSpacing + bubbleSpacing)
            } else {
                // There's not enough space to show the current instructor. Back off one.
                if (i > 0) {
                    // The last bubble that fit is dropped as well, to make room for the overflow
                    // bubble. For example, with three annotations where the third doesn't fit, i
                    // goes from 2 to 1, one bubble stays, and the overflow counts 2.
                    i--
                    remainingWidth += (row.getChildAt(i).measuredWidth + textSpacing + bubbleSpacing)
                    row.removeViewAt(i)
                }
                break
            }
            i++
        }

        // Here i equals the number of instructor bubbles left in the row.
        val moreItems = annotations.size - i
        if (moreItems > 0) {
            val (view, bubble, instructorName) = createBubble()
            instructorName.text = overflowText(annotations.size - i)
            instructorName.setTextColor(textColors)

            bubble.setBubbleBackgroundColor(bubbleColor)
            bubble.applyOverflowStyle()

            LayoutHelper.setHorizontalMargin(view, textSpacing)

            view.measure(0, 0)

            // An overflow of exactly one is never shown. The last bubble is removed instead, so
            // with four annotations and three shown, the overflow reads 2.
            if (moreItems == 1 && i > 0) {
                row.removeViewAt(i - 1)
                instructorName.text = overflowText(annotations.size - (i - 1))
            } else if (i > 0 && remainingWidth < (view.measuredWidth + textSpacing + bubbleSpacing)) {
                row.removeViewAt(i - 1)
                instructorName.text = overflowText(annotations.size - (i - 1))
            }

            // Only the overflow bubble receives the click listener.
            if (clickListener != null) {
                view.setOnClickListener(clickListener)
            }

            row.addView(view)
        }
    }

    private fun overflowText(numOverflow: Int): String {
        return resources.getQuantityString(
            R.plurals.other_instructors,
            numOverflow,
            numOverflow
        )
    }

    private fun createBubble(): Triple<View, InstructorBubble, TextView> {
        val inflater = LayoutInflater.from(rowView()!!.context)
        val view = inflater.inflate(R.layout.item_instructor_bubble, rowView()!! as ViewGroup, false)
        val instructorBubble = view.findViewById<InstructorBubble>(R.id.instructor_bubble)
        // The flag is applied when each bubble is created, so only bubbles created after
        // markCancelled are affected.
        if (cancelled) {
            instructorBubble.markCancelled()
        }

        val instructorName = view.findViewById<TextView>(R.id.instructor_name)
        return Triple(view, instructorBubble, instructorName)
    }

    /**
     * The subtitle goes on a new line and is left out when null or empty. A null title yields a
     * string that starts with the newline.
     */
    private fun joinTexts(text1: String?, text2: String?): String {
        var s = ""
        if (text1 != null) {
            s += text1
        }
        if (text2?.isNotEmpty() == true) {
            s += "\n$text2"
        }
        return s
    }
}
