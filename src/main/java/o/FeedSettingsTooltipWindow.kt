package o

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.ui.digital.button.Button

/**
 * Feed settings tool tip, inflated from `view_feed_settings_tooltip` and sized to the given
 * width and height.
 */
class FeedSettingsTooltipWindow(
    anchor: View,
    private val width: Int,
    private val height: Int,
    private val onDismiss: () -> Unit
): TooltipWindow.Callbacks {

    private val tooltipView: View = View.inflate(anchor.context, R.layout.view_feed_settings_tooltip, null)
    private val rootLayout: ConstraintLayout = tooltipView.findViewById(R.id.feed_settings_tooltip)
    private val button: Button = tooltipView.findViewById(R.id.feed_settings_button)
    private val closeView: TextView = tooltipView.findViewById(R.id.feed_settings_tooltip_close)
    private val arrowView: View = tooltipView.findViewById(R.id.feed_settings_arrow_up)

    init {
        // Measured unconstrained at construction so a measured size exists before the window is
        // shown.
        tooltipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    companion object {
        /**
         * Creates the tool tip window for [anchor], lays the tool tip out through the window's
         * listener and shows the window.
         */
        fun show(anchor: View, width: Int, height: Int, onDismiss: () -> Unit, xOff: Int): TooltipWindow {
            val tooltip = FeedSettingsTooltipWindow(anchor, width, height, onDismiss)
            val window = TooltipWindow(anchor, Handler(Looper.getMainLooper()), tooltip)
            window.setCancelable(false)
            // Layout is deferred until the window is showing: the view is inflated with no parent,
            // so its layout params may be null before then. The close action dismisses the window.
            window.setOnShowListener { tooltip.layout(anchor, xOff) { dismiss(window) } }
            window.show()
            return window
        }

        private fun dismiss(window: TooltipWindow) {
            window.dismiss()
        }
    }

    private fun layout(anchor: View, xOff: Int, onClose: () -> Unit) {
        // Set the dimensions of the tooltip
        val rootParams = rootLayout.rootView.layoutParams
        rootParams.width = width
        rootParams.height = height
        rootLayout.rootView.layoutParams = rootParams

        val params = tooltipView.layoutParams
        params.width = width
        params.height = height
        tooltipView.layoutParams = params

        val background = TooltipPositioner.background(anchor, anchor.left, 0, width, height)
        tooltipView.background = background

        val arrowParams = arrowView.layoutParams as ConstraintLayout.LayoutParams
        arrowParams.horizontalBias = TooltipPositioner.arrowBias(anchor, arrowView, width, .3F)
        arrowParams.topMargin = anchor.height
        arrowView.layoutParams = arrowParams

        // The close view only dismisses the window. The button also calls onDismiss afterwards.
        closeView.setOnClickListener { onClose() }
        button.setOnClickListener { runDismiss(onClose) }
    }

    // Runs the given close action, then the dismiss callback passed to the constructor.
    private fun runDismiss(dismiss: () -> Unit) {
        dismiss()
        onDismiss()
    }

    override fun getAnchor(view: View): View {
        return tooltipView
    }

    override fun getOffset(anchor: View): Point {
        // Shifts the tool tip up by the anchor's height. The arrow's top margin below adds the
        // same height back, so a 48 px anchor moves the window up 48 and the arrow down 48.
        return Point(0, -anchor.height)
    }

    override fun createBase(): TooltipBase {
        return TooltipFactory.createBase(this)
    }

    override fun isVisible(): Boolean {
        return TooltipFactory.isVisible(this)
    }

    override fun isDismissed(): Boolean {
        return TooltipFactory.isDismissed(this)
    }

    override fun isEnabled(): Boolean {
        return false
    }

    class Base : dagger.internal.Factory<ProvidedInstance> {
        /**
         * Created lazily on first access to Holder.
         */
        private object Holder { val INSTANCE = Base() }
        /**
         * Returns a new instance on each call, not the shared one from getInstance.
         */
        override fun get(): ProvidedInstance = newInstance()

        companion object {
            @JvmStatic
            fun getInstance(): Base = Holder.INSTANCE

            @JvmStatic
            fun newInstance(): ProvidedInstance = ProvidedInstance()
        }
    }
}
