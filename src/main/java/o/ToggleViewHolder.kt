package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.facebook.drawee.drawable.RoundedColorDrawable
import com.facebook.drawee.view.SimpleDraweeView
import java.nio.charset.StandardCharsets

/**
 * A [BinderViewHolder] for binding data to [ToggleButton] views.
 *
 * @property[holder] [ResourceProvider] used to resolve strings, drawables, dimensions and colors
 *
 * @property[offText] String to show when the toggle button is inactive
 * @property[onText] String to show when the toggle button is active
 * @property[overrideText] String to show instead of [onText] when the toggle button is active
 * @property[defaultText] String to show instead of [offText] when the toggle button is inactive
 */
class ToggleViewHolder @InjectConstructor constructor(private val holder: ResourceProvider) : BinderViewHolder() {

    private val icon: SimpleDraweeView by views().bind(R.id.player_toggle_icon, SimpleDraweeView::class)
    private val status: TextView by views().bind(R.id.player_toggle_status, TextView::class)
    private val titleView: TextView by views().bind(R.id.player_toggle_title, TextView::class)

    private val offText: String = holder.getString(R.string.off)
    private val onText: String = holder.getString(R.string.on)

    private var activeIcon: Int? = null
    private var idleIcon: Int? = null

    private var overrideText: String? = null
    private var defaultText: String? = null

    fun setActiveIcon(value: Int?) {
        activeIcon = value
    }

    fun setIdleIcon(value: Int?) {
        idleIcon = value
    }

    fun setTitleText(resId: Int) {
        titleView.run {
            val string = context.getString(resId)

            // Strings that begin with this four-character marker hold encoded text after it. Any
            // other string is shown as it is.
            text = if (string.startsWith("*%)'")) {
                val encoded = string.substring(4)
                val decoded = encoded.decodeText().intern()
                // Spans come from the styled version of the same resource and are copied onto the
                // decoded text over its full length.
                val styledText = context.getText(resId)

                if (styledText is Spanned) {
                    SpannableString(decoded).also {
                        TextUtils.copySpansFrom(
                            styledText as SpannedString,
                            0,
                            decoded.length,
                            Any::class.java,
                            it,
                            0
                        )
                    }
                } else {
                    // Without styling, the decoded plain string is shown.
                    decoded
                }
            } else {
                string
            }
        }
    }

    fun setActivated(active: Boolean) {
        // Set the activation state first, because updateState reads isActivated to pick the text,
        // icon and background.
        itemView().isActivated = active
        updateState()
    }

    fun setOverrideText(text: String?) {
        overrideText = text
        updateState()
    }

    fun setDefaultText(text: String?) {
        defaultText = text
        updateState()
    }

    /**
     * Both branches always replace the background. A null icon id leaves whatever drawable was
     * shown before.
     */
    private fun updateState() {
        itemView().run {
            if (isActivated) {
                // A non-null override text takes precedence. Null falls back to onText.
                status.text = overrideText ?: onText

                activeIcon?.let { icon.setImageDrawable(holder.getDrawable(it)) }

                icon.background = RoundedColorDrawable(
                    holder.getDimension(DimenR.dimen.large),
                    holder.getColor(ColorR.color.white)
                )
            } else {
                // A non-null default text takes precedence. Null falls back to offText.
                status.text = defaultText ?: offText

                idleIcon?.let { icon.setImageDrawable(holder.getDrawable(it)) }

                icon.background = RoundedColorDrawable(
                    holder.getDimension(DimenR.dimen.large),
                    holder.getColor(ColorR.color.slate_1)
                )
            }
        }
    }

    override fun onBind(data: BindData) {
        itemView().configure { }
    }

    companion object {
        private val keyCode = 73
        /**
         * The key is one byte. It is XORed with each decoded byte after the bytes are reversed.
         */
        private val key = keyCode.toByte()

        // Base64-decodes the string, reverses the bytes and XORs each one with the key
        private fun String.decodeText() =
            Base64.decode(
                this,
                Base64.DEFAULT
            ).reversed().map { ((it.toLong() and 0xFF) xor key.toLong()).toByte() }
                .toByteArray()
                .toString(StandardCharsets.UTF_8)
    }
}
