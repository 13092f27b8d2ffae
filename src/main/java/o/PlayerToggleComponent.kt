/*
 * Renders an on/off toggle with a title, status text and icon. The on/off state lives only in the
 * root view's activated flag, and updateViews reads it back to choose the texts, icon and
 * background. setActive and both status setters redraw at once. The icon setters only store a
 * resource, which shows at the next redraw. setTitle shows a string resource, decoding it first
 * when it starts with "(%)" and keeping any spans from the styled resource text.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.facebook.drawee.drawable.RoundedColorDrawable
import com.facebook.drawee.view.SimpleDraweeView

class PlayerToggleComponent @Injectable constructor(private val resourceProvider: ResourceProvider) : ViewComponent() {
    private var activeIconRes: Int? = null
    private var inactiveStatusText: String? = null
    private val icon: SimpleDraweeView by getDelegatedViewFinder().bindView(R.id.player_toggle_icon, SimpleDraweeView::class)
    private var inactiveIconRes: Int? = null
    private var activeStatusText: String? = null
    private val status: TextView by getDelegatedViewFinder().bindView(R.id.player_toggle_status, TextView::class)
    private val titleView: TextView by getDelegatedViewFinder().bindView(R.id.player_toggle_title, TextView::class)
    /**
     * Default status texts, used when no active or inactive status text has been set.
     */
    private val onText: String = resourceProvider.getString(R.string.on)
    private val offText: String = resourceProvider.getString(R.string.off)

    private var decodeKey: Byte = 68

    // Strings marked with "(%)" are Base64 text whose bytes are reversed and XOR-ed with a one-byte key.
    private fun decodeText(encoded: String, result: Array<Any?>) {
        val decode = Base64.decode(encoded, 0)
        val bArr = ByteArray(decode.size)
        for (i in decode.indices) {
            // Output index i reads the mirrored input byte; with 3 bytes, output 0 takes input 2
            // and output 2 takes input 0.
            bArr[i] = (decode[(decode.size - i) - 1].toInt() xor this.decodeKey.toInt()).toByte()
        }
        result[0] = String(bArr, Charsets.UTF_8)
    }

    fun setTitle(titleRes: Int) {
        val view: TextView = titleView
        val context: Context = view.context
        var string: String = context.getString(titleRes)
        var sequence: CharSequence = string
        // Only prefixed strings are decoded; the three prefix characters are dropped before
        // decoding.
        if (string.startsWith("(%)")) {
            val result = arrayOfNulls<Any>(1)
            decodeText(string.substring(3), result)
            string = (result[0] as String).intern()
            sequence = string
            val text: CharSequence = context.getText(titleRes)
            // Spans are copied only when the resource text is styled. Their positions come from
            // the original text and are applied to the decoded string over its own length.
            if (text is Spanned) {
                val string2: SpannableString = SpannableString(string)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, string2, 0)
                sequence = string2
            }
        }
        view.text = sequence
    }

    override fun onViewsBound(delegate: BoundViewContext) {
        // Attaches the toggle's click effect once the views are bound.
        getRoot().applyViewEffect(block = ToggleClickAction)
    }

    fun setActive(active: Boolean) {
        // Storing the state on the root view is what lets updateViews pick the active or inactive
        // branch.
        getRoot().isActivated = active
        updateViews()
    }

    fun setActiveStatus(text: String?) {
        activeStatusText = text
        updateViews()
    }

    fun setInactiveStatus(text: String?) {
        inactiveStatusText = text
        updateViews()
    }

    /**
     * Does not redraw, so a new icon appears only after setActive or a status setter runs.
     */
    fun setInactiveIcon(iconRes: Int?) {
        inactiveIconRes = iconRes
    }

    fun setActiveIcon(iconRes: Int?) {
        activeIconRes = iconRes
    }

    // Shows the on or off state: status text, icon and background colour.
    private fun updateViews() {
        if (getRoot().isActivated) {
            // A null custom status text falls back to the localized "on" text.
            status.text = activeStatusText ?: onText
            // With no active icon set, the icon view keeps whatever drawable it already shows.
            activeIconRes?.let { iconRes ->
                icon.setImageDrawable(ResourceResolver.dispatch(arrayOf<Any?>(resourceProvider, iconRes), -959544312, 959544317, iconRes) as Drawable?)
            }
            // Rounded background with a large_20dp radius, white when active and slate_1 when
            // inactive.
            icon.background = RoundedColorDrawable(resourceProvider.getDimension(DesignR.dimen.large_20dp), (resourceProvider as ResourceResolver).resolveColor(ColorR.color.white))
        } else {
            status.text = inactiveStatusText ?: offText
            inactiveIconRes?.let { iconRes ->
                icon.setImageDrawable(ResourceResolver.dispatch(arrayOf<Any?>(resourceProvider, iconRes), -959544312, 959544317, iconRes) as Drawable?)
            }
            icon.background = RoundedColorDrawable(resourceProvider.getDimension(DesignR.dimen.large_20dp), (resourceProvider as ResourceResolver).resolveColor(ColorR.color.slate_1))
        }
    }
}
