/*
 * Lays out a row of instructor bubbles in the host's root LinearLayout, fitting as many as the
 * laid-out width and a resource cap allow, then adding a final "more instructors" bubble for the
 * rest. fillBubbles defers the work to a layout callback, and addBubbles measures each inflated
 * bubble while tracking the width still free. The color and overflow setters only affect bubbles
 * built after they are called, so they need to run before the layout pass.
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
import javax.inject.Inject

class InstructorBubbles @Inject constructor(
    private val resourceProvider: ResourceProvider
) : BubbleHostBase() {
    private var textColor: ColorStateList = ColorStateList.valueOf(Color.BLACK)
    private var bubbleBackgroundColor: Int = CommonR.color.gray_1
    private var overflowEnabled = false

    fun fillBubbles(instructors: List<InstructorItem>, listener: View.OnClickListener?) {
        // The available width is only known once the root view has been laid out.
        root.doOnLayoutBounds(once = false) { _, _ ->
            addBubbles(root as LinearLayout, instructors, listener)
        }
    }

    private fun addBubbles(layout: LinearLayout, instructors: List<InstructorItem>, listener: View.OnClickListener?) {
        if (layout.childCount > 0) {
            // Bubbles are already done for this root view.
            return
        }

        var emptySpace = layout.width - layout.paddingLeft - layout.paddingRight
        val marginEndPx = resourceProvider.getDimensionPixelSize(R.dimen.tiny_2dp)
        val guideSpanPx = resourceProvider.getDimensionPixelSize(R.dimen.medium_16dp) - marginEndPx
        val maxBubbleCount = resourceProvider.getInteger(R.integer.max_instructor_bubbles)
        var bubbleCount = 0

        while (bubbleCount < instructors.size && bubbleCount < maxBubbleCount) {
            val (view, bubble, nameTextView) = newBubble()
            val instructor = instructors[bubbleCount]
            bubble.setImage(instructor.image())
            nameTextView.text = bubbleText(
                instructor.name(),
                instructor.subtitle()
            )
            nameTextView.setTextColor(textColor)

            view.setMarginEnd(guideSpanPx)
            view.measure(0, 0) // Force the view to know how much width it occupies.
            // Each bubble costs its measured width plus guideSpanPx and marginEndPx. For example,
            // with a 300px inner width, 80px bubbles, a 14px span and a 2px end margin, each costs
            // 96: three are added leaving 12, the fourth fails, and the third is removed, leaving
            // two bubbles and 108px free.
            if (emptySpace <= view.measuredWidth + guideSpanPx + marginEndPx) {
                // Can't fit all the remaining instructors.  Remove previous child and we'll fit in last spot.
                if (bubbleCount == 0) break
                --bubbleCount
                emptySpace += layout.getChildAt(bubbleCount).measuredWidth + guideSpanPx + marginEndPx
                layout.removeViewAt(bubbleCount)
                break
            }

            // Add the bubble.
            layout.addView(view)
            emptySpace -= view.measuredWidth + guideSpanPx + marginEndPx
            ++bubbleCount
        }

        // Any instructors not shown get one extra bubble whose count text covers all of them.
        if (instructors.size - bubbleCount > 0) {
            val (view, bubble, nameTextView) = newBubble()
            nameTextView.text = bubbleText(instructors.size - bubbleCount)
            nameTextView.setTextColor(textColor)
            bubble.setBubbleBackgroundColor(bubbleBackgroundColor)
            bubble.enableMoreInstructorsBubble()

            view.setMarginEnd(guideSpanPx)
            view.measure(0, 0) // Force the view to know how much width it occupies.
            val remainingInstructors = instructors.size - bubbleCount
            // A single remaining instructor, or an overflow bubble that doesn't fit, takes the last bubble's spot.
            if (bubbleCount > 0 && (remainingInstructors == 1 || emptySpace < view.measuredWidth + guideSpanPx + marginEndPx)) {
                layout.removeViewAt(bubbleCount - 1)
                nameTextView.text = bubbleText(instructors.size - (bubbleCount - 1))
            }

            if (listener != null) {
                view.setOnClickListener(listener)
            }
            layout.addView(view)
        }
    }

    /**
     * The count is passed both as the plural quantity and as the format argument.
     */
    private fun bubbleText(index: Int): String =
        resourceProvider.getQuantityString(R.plurals.other_instructors, index, index)

    /**
     * Null parts become empty, and the subtitle goes on a second line only when it is non-empty.
     */
    private fun bubbleText(name: String?, level: String?): String {
        val nameText = name.orEmpty()
        val levelText = level.orEmpty()
        return if (levelText.isNotEmpty()) "$nameText\n$levelText" else nameText
    }

    fun setTextColor(color: ColorStateList) {
        textColor = color
    }

    fun setBubbleBackgroundColor(color: Int) {
        bubbleBackgroundColor = color
    }

    fun enableOverflow() {
        overflowEnabled = true
    }

    /**
     * Inflates with the root as parent for layout params but does not attach the view; the caller
     * adds it.
     */
    private fun newBubble(): Triple<View, InstructorBubble, TextView> {
        val view = LayoutInflater.from(root.context).inflate(
            R.layout.item_instructor_bubble,
            root as ViewGroup,
            false
        )
        val bubble = view.findViewById<InstructorBubble>(R.id.instructor_bubble)
        if (overflowEnabled) {
            bubble.applyOverflowStyle()
        }
        val nameTextView = view.findViewById<TextView>(R.id.instructor_name)
        return Triple(view, bubble, nameTextView)
    }
}
