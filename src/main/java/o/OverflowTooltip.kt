/*
 * Inflates the in-progress program overflow menu layout, hands the program's active state and the
 * three callbacks to its popup, and gives Annotated the root view plus an x offset that lines the
 * arrow up with the anchor's center. The companion's create builds this content from the anchor's
 * context and wraps it in an Annotated with a new Handler. The config, draw and length methods
 * defer to ContentDefaults, while doInBackground returns false.
 */
package o

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramOverflowMenuPopup

/**
 * Content to be inflated inside [Annotated], showing the in-progress program overflow menu.
 */
class OverflowTooltip(
    context: Context,
    isProgramActive: Boolean,
    onProgramDetailsClick: () -> Unit,
    onLeaveProgramClick: () -> Unit,
    onDismiss: () -> Unit
) : Annotated.Content {
  private val root = View.inflate(context, R.layout.view_in_progress_program_more_tooltip, null)
  private val arrow = root.findViewById<View>(R.id.arrow)
  private val popup = root.findViewById<InProgressProgramOverflowMenuPopup>(R.id.overflow_popup)

  /**
   * The popup keeps these listeners for this content's whole life; they are set once, here.
   */
  init {
    popup.setIsProgramActive(isProgramActive)
    popup.setProgramDetailsButtonClickListener(onProgramDetailsClick)
    popup.setLeaveProgramButtonClickListener(onLeaveProgramClick)
    popup.setDismissListener(onDismiss)
  }

  override fun get(anchor: View): Point {
    val res = anchor.resources
    val arrowMarginStart = res.getDimensionPixelSize(R.dimen.programs_overflow_tooltip_arrow_margin_start)
    val arrowWidth = res.getDimensionPixelSize(R.dimen.programs_overflow_tooltip_arrow_width) / 2
    val anchorWidth = anchor.width / 2
    // arrowWidth and anchorWidth hold half widths, so the offset moves the arrow's center onto the
    // anchor's center: with a 16px margin, a 12px arrow and a 48px anchor, x is -(16 + 6 - 24) =
    // 2.
    return Point(-(arrowMarginStart + arrowWidth - anchorWidth), 0)
  }

  // Re-applies the arrow's own layout params before handing out the root view.
  override fun build(anchor: View): View =
      with(arrow.layoutParams as ViewGroup.MarginLayoutParams) {
        arrow.layoutParams = this
        root
      }

  override fun config(): ContentConfig {
    return ContentDefaults.config(this)
  }

  override fun draw(): Boolean {
    return ContentDefaults.draw(this)
  }

  override fun length(): Boolean {
    return ContentDefaults.length(this)
  }

  override fun doInBackground(): Boolean {
    return false
  }

  companion object {
    /**
     * Returns an instance of [Annotated] anchored to [anchor].
     */
    fun create(
        anchor: View,
        isProgramActive: Boolean,
        onProgramDetailsClick: () -> Unit,
        onLeaveProgramClick: () -> Unit,
        onDismiss: () -> Unit
    ): Annotated {
      val content = OverflowTooltip(
          anchor.getContext(),
          isProgramActive,
          onProgramDetailsClick,
          onLeaveProgramClick,
          onDismiss
      )
      return Annotated(
          anchor,
          Handler(),
          content
      )
    }
  }
}
