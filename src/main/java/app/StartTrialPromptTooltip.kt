/*
 * Supplies content and placement for a TooltipPopup. The layout is inflated once, when the object
 * is built. The anchor sits at a fixed vertical offset taken from a dimension resource.
 * createTooltip builds this provider, wraps it in a dismissible popup with a set display duration,
 * and shows it.
 */
package app

import android.graphics.Point
import android.os.Handler
import android.view.View

class StartTrialPromptTooltip(
    view: View,
    activity: ResourceProvider
) : TooltipPopup.ContentProvider {

    private val owner: ResourceProvider = activity

    /**
     * Inflated eagerly with no parent. Every createContentView call returns this same instance
     * rather than a new one.
     */
    private val contentView: View = View.inflate(
        view.context,
        R.layout.play_class_preview_tooltip,
        null
    )

    override fun isArrowVisible(): Boolean = TooltipContentDefaults.isArrowVisible(this)

    override fun isFocusable(): Boolean = false

    /**
     * X is always 0 and Y comes from the margin-top dimension, so the offset does not depend on
     * the view passed in.
     */
    override fun getAnchorLocation(view: View): Point {
        return Point(
            0,
            owner.dimensionPixelSize(
                R.dimen.hero_play_class_preview_tooltip_margin_top
            )
        )
    }

    override fun placement(): TooltipPlacement = TooltipContentDefaults.placement(this)

    override fun isCancelable(): Boolean = true

    override fun createContentView(view: View): View = contentView

    companion object {
        fun createTooltip(
            view: View,
            activity: ResourceProvider
        ): TooltipPopup {
            val tooltip = StartTrialPromptTooltip(view, activity)
            // Handler() binds to the calling thread's Looper, so createTooltip has to run on a
            // thread that has one, such as the main thread.
            return TooltipPopup(view, Handler(), tooltip).apply {
                setDismissible(true)
                setDisplayDuration(3500L)
                // Called last inside apply, so the dismissible flag and the duration are already
                // set when the popup appears.
                show()
            }
        }
    }
}
