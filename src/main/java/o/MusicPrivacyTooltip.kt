/*
 * Supplies the content for a TooltipWindow. It inflates and measures a fixed layout as soon as it
 * is constructed. The companion show() creates the window and waits until the window reports it is
 * shown. Only then does it size the content to the screen, set a badge background and the arrow
 * offset, and wire up the buttons. Both buttons ask for dismissal, and the primary one first
 * passes its click to the supplied listener. The window can be touched outside and does not take
 * focus.
 */
package o

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.calmevan.ui.digital.button.Button
import kotlin.math.min

class MusicPrivacyTooltip(
    private val anchor: View,
    private val config: DisplayDimensions,
    private val clickListener: View.OnClickListener
) : TooltipWindow.ContentProvider {

    /**
     * Both handlers close over entryView, so this runs only once the window exists; onEntryReady
     * calls it after applyLayout.
     */
    fun bindListeners(
        entryView: TooltipWindow,
        onDismissRequest: (TooltipWindow) -> Unit
    ) {
        secondaryButton.setOnClickListener { onDismissRequest(entryView) }
        primaryButton.setOnClickListener {
            clickListener.onClick(it)
            onDismissRequest(entryView)
        }
    }

    private val contentView =
        View.inflate(anchor.context, R.layout.music_privacy_tooltip, null)

    private val primaryButton: Button =
        contentView.findViewById(R.id.music_privacy_tooltip_action_button)
    private val secondaryButton: TextView =
        contentView.findViewById(R.id.music_privacy_tooltip_secondary_button)
    private val arrowUp: ImageView =
        contentView.findViewById(R.id.arrow_up)
    private val contentLayout: ConstraintLayout =
        contentView.findViewById(R.id.music_privacy_tooltip_content)

    init {
        // A spec of 0 means unspecified with no size, so the view gets its natural measured size
        // before any window shows it.
        contentView.measure(0, 0)
    }

    companion object {
        fun show(
            anchor: View,
            config: DisplayDimensions,
            clickListener: View.OnClickListener,
            onDismissRequest: (TooltipWindow) -> Unit
        ) {
            val musicPrivacyTooltip = MusicPrivacyTooltip(anchor, config, clickListener)
            val dialog = TooltipWindow(
                anchor, Handler(Looper.getMainLooper()),
                musicPrivacyTooltip
            )

            // Layout and listeners are deferred to the show callback, so sizeContent's casts act
            // on the view as the window holds it.
            dialog.setOnShowListener {
                onEntryReady(musicPrivacyTooltip, dialog, onDismissRequest)
            }
            dialog.show()
        }

        private fun onEntryReady(
            musicPrivacyTooltip: MusicPrivacyTooltip,
            entryView: TooltipWindow,
            onDismissRequest: (TooltipWindow) -> Unit
        ) {
            musicPrivacyTooltip.applyLayout()
            musicPrivacyTooltip.bindListeners(entryView, onDismissRequest)
        }
    }

    override fun isOutsideTouchable(): Boolean {
        return true
    }

    override fun isFocusable(): Boolean {
        return false
    }

    override fun getAnchorLocation(view: View): Point {
        // The result has x 0 and y equal to the large_20dp dimension in pixels.
        val margin = config.getDimensionPixelSize(DesignR.dimen.large_20dp)
        return Point(0, margin)
    }

    override fun createContentView(view: View): View {
        return contentView
    }

    fun applyLayout() {
        sizeContent()
        // The badge starts at the anchor's left edge and y 0, and is bounded by the full screen
        // width and height.
        val background = TooltipDrawables.createBadge(
            anchor,
            anchor.left,
            0,
            config.getScreenWidth(),
            config.getScreenHeight(),
            true
        )
        contentView.background = background
        (this.arrowUp.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Puts the arrow below the anchor with a gap: a 48 px anchor and a 36 px small_12dp
            // give an 84 px top margin.
            topMargin = anchor.height + config.getDimensionPixelSize(DesignR.dimen.small_12dp)
            // Assigning the params back is what makes the view apply the changed margin.
            arrowUp.layoutParams = this
        }
    }

    /**
     * The casts throw if layoutParams is null, so this needs views that already carry params.
     */
    private fun sizeContent() {
        val contentWidth =
            config.getScreenWidth()
        val contentHeight =
            config.getScreenHeight()

        (contentLayout.rootView.layoutParams as ViewGroup.LayoutParams).apply {
            width = contentWidth
            height = contentHeight
            contentLayout.rootView.layoutParams = this
        }

        contentLayout.run {
            val contentLayoutParams = layoutParams as ViewGroup.LayoutParams
            // A missing margin counts as 0; start and end follow the layout direction, not a fixed
            // left and right.
            val start = (this.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            val end = (this.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
            val maxWidth = config.getDimensionPixelSize(DesignR.dimen.largeSize_360dp)
            // The width is the screen width minus the margins, capped at largeSize_360dp. A 1440
            // px screen with 40 px margins and a 1080 px cap gives min(1360, 1080) = 1080.
            contentLayoutParams.width = min(
                contentWidth - start - end,
                maxWidth
            )
            layoutParams = contentLayoutParams
        }

        contentView.run {
            val viewLayoutParams = layoutParams as ViewGroup.LayoutParams
            // The outer view fills the whole screen, while the card inside it stays narrower and
            // capped.
            viewLayoutParams.width = contentWidth
            viewLayoutParams.height =
                contentHeight
            contentView.layoutParams = viewLayoutParams
        }
    }
}
