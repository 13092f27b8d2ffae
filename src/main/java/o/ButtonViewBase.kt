/*
 * Wraps a button layout made of a root container, an icon, a text label, a loading indicator and
 * two inner guidelines. Its setters push icon, text, color, background and loading state onto
 * those views. Text resources may be stored in an encoded form. setTextRes detects such text by a
 * prefix, passes it through the private decode helper, and reattaches any spans from the styled
 * resource.
 */
package o

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.nio.charset.StandardCharsets

abstract class ButtonViewBase : BaseViewDelegate() {

    /**
     * Each view is bound by its id through a viewFinder delegate. The root view receives whatever
     * background is set through setBackgroundDrawable or setBackgroundRes.
     */
    protected val buttonRoot by viewFinder().find(R.id.button_root, ConstraintLayout::class)
    protected val icon by viewFinder().find(R.id.button_icon, ImageView::class)
    protected val textView by viewFinder().find(R.id.button_text, TextView::class)
    protected val loadingView by viewFinder().find(R.id.button_loading_indicator, View::class)
    private val leftGuidelineInner by viewFinder().find(R.id.left_guideline_inner, View::class)
    private val rightGuidelineInner by viewFinder().find(R.id.right_guideline_inner, View::class)

    fun setIcon(id: Int) {
        icon.setImageResource(id)
        icon.refresh()
    }

    fun setIconTintRes(colorRes: Int) {
        // The color state list is resolved against the icon's own context, so any state-dependent
        // colors in the resource carry over to the tint.
        icon.imageTintList = ContextCompat.getColorStateList(icon.context, colorRes)
    }

    fun setIconVisible(visible: Boolean) {
        icon.visible = visible
    }

    fun clearIcon() {
        icon.setImageDrawable(null)
        icon.resetTint()
    }

    fun setIconPadding(padding: Int) {
        icon.tint = padding
    }

    fun setText(text: String?) {
        textView.text = text
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun setTextColorRes(colorRes: Int) {
        textView.setTextColor(ContextCompat.getColorStateList(textView.context, colorRes))
    }

    fun setTextRes(res: Int) {
        val view = textView
        val context = view.context
        // getString supplies the plain text used for the prefix test. The styled text is fetched
        // separately, and only when decoding happens.
        var str = context.getString(res)
        var sequence: CharSequence = str
        // Strings carrying this prefix are stored encoded; decode them and keep any spans
        if (str.startsWith("*%)'")) {
            // The four prefix characters are dropped before decoding. intern returns a canonical
            // shared instance of the decoded text.
            str = decode(str.substring(4)).intern()
            sequence = str
            val text = context.getText(res)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans are copied over offsets 0 to the decoded length, so they keep the
                // positions they had in the styled resource.
                TextUtils.copySpansFrom(text as SpannedString, 0, str.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        // Text without the prefix is set exactly as the resource gives it.
        view.text = sequence
    }

    fun setLoading(loading: Boolean) {
        textView.enable = !loading
        // The icon is toggled only when it has a drawable. For example, setLoading(true) disables
        // the label, disables the icon if one is set, and shows the indicator.
        if (icon.drawable != null) {
            icon.enable = !loading
        }
        loadingView.visible = loading
    }

    fun setBackgroundDrawable(background: Drawable) {
        buttonRoot.setBackground(background)
    }

    fun setBackgroundRes(res: Int) {
        buttonRoot.setBackgroundResource(res)
    }

    fun setGuidelineColor(color: Int) {
        leftGuidelineInner.setBackgroundTint(color)
        rightGuidelineInner.tint = color
    }

    // Base64 text whose bytes are reversed and XOR-ed with a fixed key
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output index i reads input index size minus i minus one. For three bytes, decoded[0]
            // comes from bytes[2] and decoded[2] from bytes[0], each XOR-ed with DECODE_KEY.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor DECODE_KEY).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private const val DECODE_KEY = 73
    }

}
