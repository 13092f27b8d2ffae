/*
 * Builds the content for an anchored tooltip that hosts the overflow menu of an in-progress
 * program. The constructor inflates the layout once and hands the active flag and the three
 * callbacks to the embedded popup. createTooltip pairs this factory with the anchor and a new
 * Handler. AnchoredTooltip then asks the factory for an offset and a content view, and the same
 * inflated view is returned on every call.
 */
package app

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramOverflowMenuPopup

internal class InProgressProgramOverflowTooltip(
    context: Context,
    isProgramActive: Boolean,
    onProgramDetailsClick: () -> Unit,
    onLeaveProgramClick: () -> Unit,
    onDismiss: () -> Unit
) : AnchoredTooltip.ContentFactory {
    /**
     * Inflated with no parent, so the root gets no layout params from a container.
     */
    private val contentView: View =
        View.inflate(context, R.layout.view_in_progress_program_more_tooltip, null)

    private val arrow: View = contentView.findViewById(R.id.arrow)
    private val overflowPopup: InProgressProgramOverflowMenuPopup =
        contentView.findViewById(R.id.overflow_popup)

    init {
        overflowPopup.apply {
            setIsProgramActive(isProgramActive)
            setProgramDetailsButtonClickListener(onProgramDetailsClick)
            setLeaveProgramButtonClickListener(onLeaveProgramClick)
            setDismissListener(onDismiss)
        }
    }

    // Shifts the tooltip so that its arrow points at the horizontal centre of the anchor.
    override fun getAnchorLocation(anchor: View): Point {
        val resources = anchor.resources
        val arrowMarginStart =
            resources.getDimensionPixelSize(R.dimen.programs_overflow_tooltip_arrow_margin_start)
        val arrowWidthHalf =
            resources.getDimensionPixelSize(R.dimen.programs_overflow_tooltip_arrow_width) / 2
        val anchorWidthHalf = anchor.width / 2
        // With a margin of 16, an arrow width of 12 (half 6) and an anchor width of 48 (half 24),
        // x = -(16 + 6 - 24) = 2, so the arrow's centre lands at 24, the anchor's centre.
        return Point(-(arrowMarginStart + arrowWidthHalf - anchorWidthHalf), 0)
    }

    override fun createContentView(v: View): View {
        // Re-applies the arrow's margin params so that it is laid out again.
        val arrowLayoutParams = arrow.layoutParams as ViewGroup.MarginLayoutParams
        arrow.layoutParams = arrowLayoutParams
        return contentView
    }

    override val isOutsideTouchable: Boolean
        get() = false

    companion object {
        fun createTooltip(
            anchor: View,
            isProgramActive: Boolean,
            onProgramDetailsClick: () -> Unit,
            onLeaveProgramClick: () -> Unit,
            onDismiss: () -> Unit
        ): AnchoredTooltip {
            return AnchoredTooltip(
                anchor,
                Handler(),
                InProgressProgramOverflowTooltip(
                    anchor.context,
                    isProgramActive,
                    onProgramDetailsClick,
                    onLeaveProgramClick,
                    onDismiss
                )
            )
        }
    }
}
