/*
 * Builds a share tooltip with two tappable cards, one wired to the Instagram listener and one to
 * the link listener, and serves it to a TooltipPopup as its content provider. The constructor
 * inflates the layout under a dark or light theme, measures it, sets the content width, attaches
 * the listeners and fills the title and link labels picked by the share type. Every label passes
 * through resolveText, which decodes prefixed resources before use. When the popup asks for an
 * anchor point, the side of the screen the anchor's centre falls on decides whether the caret is
 * pinned to the start or shifted to sit under the anchor. The companion create wraps this provider
 * in a controller and attaches it at once.
 */
package o

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calmevan.ui.digital.iconbutton.IconButton
import java.nio.charset.StandardCharsets

class SocialShareTooltip(
    anchor: View,
    private val instagramListener: View.OnClickListener,
    private val linkListener: View.OnClickListener,
    private val shareType: ShareType,
    dark: Boolean
) : TooltipPopup.ContentProvider {
    private val resources = anchor.context.resources
    private val tooltipView: View
    private val contentContainer: View
    private val caret: View
    private val titleText: TextView
    private val instagramCard: View
    private val instagramIcon: IconButton
    private val linkCard: View
    private val linkText: TextView

    init {
        val context = ThemeContextWrapper(anchor.context, if (dark) ThemeR.style.DarkAppTheme else ThemeR.style.LightAppTheme)
        tooltipView = View.inflate(context, R.layout.tooltip_social_sharesheet, null)
        contentContainer = tooltipView.findViewById(R.id.social_share_tooltip_content_container)
        caret = tooltipView.findViewById(R.id.social_share_tooltip_caret)
        titleText = tooltipView.findViewById(R.id.social_share_sheet_title)
        instagramCard = tooltipView.findViewById(R.id.share_to_instagram_card)
        instagramIcon = tooltipView.findViewById(R.id.share_to_instagram_icon)
        linkCard = tooltipView.findViewById(R.id.share_link_card)
        linkText = tooltipView.findViewById(R.id.share_link_text)

        // Both measure specs are 0, which is UNSPECIFIED, so each view takes its natural size;
        // computeCaretOffsetX later reads caret.measuredWidth from this pass.
        tooltipView.measure(0, 0)
        resizeContent()
        bindClickListeners()
        bindLabels()
    }

    private fun resizeContent() {
        val contentParams = contentContainer.layoutParams
        // This is the same tooltip_width dimension that computeCaretOffsetX subtracts, so the
        // caret position matches the width set here.
        contentParams.width = resources.getDimensionPixelSize(R.dimen.tooltip_width)
        contentContainer.layoutParams = contentParams

        tooltipView.requestLayout()
    }

    private fun bindClickListeners() {
        instagramCard.setOnClickListener(instagramListener)
        linkCard.setOnClickListener(linkListener)
    }

    /**
     * Written as a when expression, so it must cover every ShareType; a new type will not compile
     * until it gets its own title and link strings.
     */
    private fun bindLabels() = when (shareType) {
        ShareType.CLASS -> {
            titleText.text = resolveText(titleText, R.string.socialshare_share_this_class)
            linkText.text = resolveText(linkText, R.string.socialshare_share_class_link)
        }
        ShareType.WORKOUT -> {
            titleText.text = resolveText(titleText, R.string.socialshare_share_this_workout)
            linkText.text = resolveText(linkText, R.string.socialshare_share_workout_link)
        }
        ShareType.TAG -> {
            titleText.text = resolveText(titleText, R.string.socialshare_share_this_tag)
            linkText.text = resolveText(linkText, R.string.socialshare_share_tag_link)
        }
    }

    // Strings starting with "(%)" are stored encoded; spans of the styled resource are carried over.
    private fun resolveText(textView: TextView, resId: Int): CharSequence {
        val context: Context = textView.context
        var string = context.getString(resId)
        var sequence: CharSequence = string
        // Strings without the prefix are returned as the plain getString result, so any styling in
        // that resource is dropped.
        if (string.startsWith("(%)")) {
            // The three-character prefix is cut off before the rest is decoded.
            string = decode(string.substring(3)).intern()
            sequence = string
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans are copied for indices 0 until the decoded length, so each span keeps the
                // same offsets in the decoded text as in the stored styled text.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        return sequence
    }

    // Base64 payload whose bytes are reversed and XOR-masked.
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output index i reads input index size-1-i, so input bytes [a, b, c] become [c, b,
            // a], each XORed with STRING_MASK.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_MASK.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    override fun createContentView(anchor: View) = tooltipView

    override fun getAnchorLocation(anchor: View): Point {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Compares the anchor's horizontal centre with the screen's centre. On a 1080 px wide
        // screen, an anchor at x 100 with width 200 has its centre at 200, which is below 540, so
        // the caret is pinned to the start; otherwise computeCaretOffsetX is used.
        val anchorX = if (location[0] + anchor.measuredWidth / 2 < tooltipView.resources.displayMetrics.widthPixels / 2) applyCaretGravity() else computeCaretOffsetX(anchor)
        return Point(anchorX, resources.getDimensionPixelSize(R.dimen.tooltip_vertical_offset))
    }

    /**
     * Only the Instagram icon shows a loading state.
     */
    fun setLoading(loading: Boolean) {
        instagramIcon.setLoading(loading)
    }

    private fun applyCaretGravity(): Int {
        val params = caret.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.START
        caret.layoutParams = params
        // The returned x is the negative of the shadow margin, and the vertical offset is added by
        // getAnchorLocation.
        return -resources.getDimensionPixelSize(R.dimen.tooltip_shadow_margin_horizontal_bottom)
    }

    private fun computeCaretOffsetX(anchor: View): Int {
        val tooltipWidth = resources.getDimensionPixelSize(R.dimen.tooltip_width)
        // With tooltip width 300, shadow margin 8, caret margin end 16, caret width 20 and anchor
        // width 48, the result is -(300+16) + (16+10) + 24 = -266, putting the caret centre over
        // the anchor centre.
        return -(tooltipWidth + resources.getDimensionPixelSize(R.dimen.tooltip_shadow_margin_horizontal_bottom) * 2) + (resources.getDimensionPixelSize(R.dimen.tooltip_caret_margin_end) + caret.measuredWidth / 2) + anchor.measuredWidth / 2
    }

    override fun config(): TooltipConfig = TooltipContentDefaults.config(this)

    override fun isDismissible(): Boolean = TooltipContentDefaults.isDismissible(this)

    /**
     * Always non-modal; the other three flags come from TooltipContentDefaults.
     */
    override fun isModal(): Boolean = false

    override fun isAutoDismissEnabled(): Boolean = TooltipContentDefaults.isAutoDismissEnabled(this)

    companion object {
        private const val STRING_MASK: Byte = 68

        fun create(
            anchor: View,
            instagramListener: View.OnClickListener,
            linkListener: View.OnClickListener,
            shareType: ShareType,
            dark: Boolean = false
        ): TooltipController {
            // A Handler built with no arguments binds to the calling thread's Looper, so create
            // must be called on a thread that has one.
            val triggerHandler = Handler()
            val tooltipBehaviour = SocialShareTooltip(anchor, instagramListener, linkListener, shareType, dark = dark)
            return TooltipController(
                anchor,
                triggerHandler,
                tooltipBehaviour
            ).also {
                // attach has already been called on the returned controller.
                it.attach()
            }
        }
    }
}
