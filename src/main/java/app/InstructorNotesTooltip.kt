/*
 * Builds a non-focusable, enabled tooltip whose content view is inflated once, at construction,
 * from the instructor-notes layout, and is reused by every getContentView call. The companion
 * create method wires this delegate into a Tooltip, makes it dismissible, sets a 3500 ms duration
 * and shows it before returning it.
 */
package app

import android.graphics.Point
import android.os.Handler
import android.view.View

class InstructorNotesTooltip(view: View, private val messageHeader: ResourceProvider) : Tooltip.Delegate {
    private val contentView: View = View.inflate(view.context, TooltipR.layout.circuits_tooltip_instructor_notes, null)

    override fun getContentView(view: View): View {
        return contentView
    }

    override fun isFocusable(): Boolean {
        return false
    }

    override fun isEnabledFlag(): Boolean {
        return true
    }

    override fun getAnchorLocation(view: View): Point {
        // The anchor is shifted only vertically, by a dimension resource read in pixels.
        return Point(0, messageHeader.getDimensionPixelSize(TooltipR.dimen.instructor_notes_tooltip_offset))
    }

    companion object {
        fun create(view: View, messageHeader: ResourceProvider): Tooltip {
            val tooltip = Tooltip(view, Handler(), InstructorNotesTooltip(view, messageHeader))
            tooltip.setDismissible(true)
            tooltip.setDuration(3500L)
            tooltip.show()
            return tooltip
        }
    }
}
