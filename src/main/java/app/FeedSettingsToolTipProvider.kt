/*
 * Shows a tooltip anchored to a view that outside touches are not meant to dismiss. createTooltip
 * builds the provider, which inflates and measures the layout. It then registers an on-show
 * listener that sizes, styles and wires the content, and only after that calls show. The listener
 * gives showTooltip a callback that dismisses the tooltip, so the close text only dismisses, while
 * the settings button dismisses and then runs onTopEvent. getOffset and the arrow's top margin
 * both use the anchor height, in opposite directions.
 */
package app

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.ui.digital.button.Button

class FeedSettingsToolTipProvider(
        parent: View,
        private val width: Int,
        private val height: Int,
        private val onDismiss: () -> Unit
) : AnchoredTooltip.ContentProvider {
    private val tooltipView: View = View.inflate(parent.context, R.layout.view_feed_settings_tooltip, null)
    private val tooltipLayout: ConstraintLayout = tooltipView.findViewById(R.id.feed_settings_tooltip)
    private val feedSettingsButton: Button = tooltipView.findViewById(R.id.feed_settings_button)
    private val closeView: TextView = tooltipView.findViewById<TextView>(R.id.feed_settings_tooltip_close)
    private val arrowView: View = tooltipView.findViewById<View>(R.id.feed_settings_arrow_up)

    init {
        // Measures with no size limits so the view has measured dimensions before it is shown.
        tooltipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    // Invokes the given action, then the dismiss callback passed to the constructor.
    private fun runAndClose(function: () -> Unit) {
        function.invoke()
        onDismiss.invoke()
    }

    // Sizes the tooltip, sets its background and places the arrow below the anchor.
    @Suppress("UNUSED_PARAMETER")
    private fun showTooltip(parent: View, duration: Int, function: () -> Unit) {
        // Reassigning the changed params is what makes the new size take effect; the hierarchy
        // root and the inflated view get the same width and height.
        with(tooltipLayout.rootView.layoutParams) {
            this.width = this@FeedSettingsToolTipProvider.width
            this.height = this@FeedSettingsToolTipProvider.height
            tooltipLayout.rootView.layoutParams = this
        }
        with(tooltipView.layoutParams) {
            this.width = this@FeedSettingsToolTipProvider.width
            this.height = this@FeedSettingsToolTipProvider.height
            tooltipView.layoutParams = this
        }
        val drawable = TooltipDrawables.createBackground(
            parent,
            parent.left,
            0,
            this@FeedSettingsToolTipProvider.width,
            this@FeedSettingsToolTipProvider.height
        )
        tooltipView.background = drawable

        // With an anchor 48 px tall, getOffset lifts the content by 48 and this margin pushes the
        // arrow down by 48, so the two cancel out for the arrow.
        with(arrowView.layoutParams as ConstraintLayout.LayoutParams) {
            this.horizontalBias = TooltipDrawables.computeOffset(parent, arrowView, this@FeedSettingsToolTipProvider.width, 0.3f)
            topMargin = parent.height
            arrowView.layoutParams = this
        }

        // Runs only the given callback, which in createTooltip dismisses without calling
        // onDismiss.
        closeView.setOnClickListener {
            function()
        }

        feedSettingsButton.setOnClickListener {
            runAndClose(function)
        }
    }

    override fun getContentView(anchorView: View): View = tooltipView

    override fun getOffset(anchorView: View) = Point(0, -anchorView.height)

    override fun isDismissable() = false

    companion object {
        fun createTooltip(
                view: View,
                width: Int,
                height: Int,
                onTopEvent: () -> Unit,
                duration: Int
        ): AnchoredTooltip {
            val provider = FeedSettingsToolTipProvider(view, width, height, onTopEvent)
            val anchoredTooltip = AnchoredTooltip(
                view,
                Handler(Looper.getMainLooper()),
                provider
            )
            // Works together with isDismissable returning false; closing goes through the
            // callbacks wired in showTooltip or through the returned tooltip.
            anchoredTooltip.setCancelable(false)
            // Content is sized and wired only once the tooltip shows; duration reaches showTooltip
            // but is not used there.
            anchoredTooltip.setOnShowListener {
                provider.showTooltip(view, duration) { runEntry(anchoredTooltip) }
            }
            anchoredTooltip.show()
            return anchoredTooltip
        }

        private fun runEntry(arg: AnchoredTooltip) {
            arg.dismiss()
        }
    }
}
