/*
 * Binds a membership card row. bind casts the view it receives to a ViewGroup and fills in the
 * title. It also passes visibility choices to the detail, owner and redirect views and attaches an
 * optional click listener. A title that carries the encoded prefix is decoded before it is shown.
 */
package o

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.nio.charset.StandardCharsets

class MembershipSettingsBinder(private val clickListener: View.OnClickListener? = null) : CardItem(0L) {
    override fun layoutRes(): Int {
        return R.layout.membership_settings_membership_card
    }

    fun bindView(parent: ViewGroup) {
        parent.findViewById<ConstraintLayout>(R.id.membership_settings_membership_card).alpha = 1.0f
        val title = parent.findViewById<TextView>(R.id.membership_settings_membership_title)
        var titleText = parent.context.resources.getString(CommonR.string.membership_common_free_membership_title)
        // Resource strings starting with "(%)" are stored encoded
        if (titleText.startsWith("(%)")) {
            // Drops the three prefix characters before decoding. intern returns the pooled copy of
            // the decoded text.
            titleText = decodeString(titleText.substring(3)).intern()
        }
        title.text = titleText
        val findViewById = parent.findViewById<View>(R.id.membership_settings_membership_detail)
        findViewById.showView(false)
        val findViewById2 = parent.findViewById<View>(R.id.membership_settings_membership_owner_or_shared_with_others)
        findViewById2.showView(false)
        val findViewById3 = parent.findViewById<View>(R.id.membership_settings_redirect_icon)
        findViewById3.showView(true)
        // A null listener clears whatever listener the parent already has.
        parent.setOnClickListener(clickListener)
    }

    override fun bind(corp: Any) {
        bindView(corp as ViewGroup)
    }

    // Base64-decodes, reverses the bytes and XORs each one with the key
    private fun decodeString(encoded: String): String {
        // Malformed Base64 input makes Base64.decode throw, and empty input yields an empty
        // string.
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Index i reads from the mirrored position. For three bytes, decoded[0] comes from
            // bytes[2] and decoded[2] comes from bytes[0].
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private const val STRING_KEY: Byte = 68
    }
}
