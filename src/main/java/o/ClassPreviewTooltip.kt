package o

import android.graphics.Point
import android.os.Handler
import android.view.View

internal class ClassPreviewTooltip(
    anchor: View,
    private val dimens: DimensionResolver
) : AnchoredTooltip.Content {

    /**
     * Inflated once without a parent, so getContentView always returns this same view.
     */
    private val tooltipView: View = View.inflate(
        anchor.context,
        R.layout.play_class_preview_tooltip,
        null
    )

    companion object Factory {

        /**
         * Creates a tooltip that can be anchored to a hero.
         * The tooltip will display for 3.5 sec.
         */
        fun create(anchor: View, dimens: DimensionResolver): AnchoredTooltip {
            // Handler() binds to the calling thread's Looper, so create must run on a Looper
            // thread.
            return AnchoredTooltip(anchor, Handler(), ClassPreviewTooltip(anchor, dimens)).apply {
                setDismissible(true)
                setDuration(3500)
                dismissOnAnyTouch()
            }
        }
    }

    /** Get the position that this tooltip should appear at */
    override fun getOffset(view: View): Point {
        val dimen = dimens.pixelSize(
            R.dimen.hero_play_class_preview_tooltip_margin_top
        )
        // The offset is vertical only: x is 0 and y is the top-margin dimension in pixels.
        return Point(0, dimen)
    }

    override fun getContentView(view: View): View {
        return tooltipView
    }

    override fun isEnabled(): Boolean = true

    override fun hasArrow(): Boolean = false
}
