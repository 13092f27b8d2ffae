/*
 * Fills the profile row for another member's private or empty track list, choosing title and icon
 * by the isPrivate flag. The cancel overrides supply the layout and forward binding to bind.
 * Titles go through loadText, which passes marked strings to decode and reapplies the resource's
 * spans.
 */
package app

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import o.BeanPropertyWriter
import java.nio.charset.StandardCharsets

class OtherMembersMusicItem(
    private val isPrivate: Boolean,
): BeanPropertyWriter("other-members-default--playlist-view") {
    /**
     * The argument must be a View; anything else, null included, makes the cast throw.
     */
    override fun cancel(view: Any?) {
        bind(view as View)
    }

    override fun cancel(): Int = R.layout.fragment_other_members_music

    fun bind(root: View) {
        val title = root.findViewById<TextView>(R.id.profile_screen_other_members_music_title)
        val icon = root.findViewById<ImageView>(R.id.profile_screen_other_members_music_icon)

        if (isPrivate) {
            title.text = loadText(title.context, R.string.other_members_profile_private_track_list_title)
            icon.setImageResource(R.drawable.private_track_list_lock_icon)
        } else {
            title.text = loadText(title.context, R.string.other_members_profile_empty_track_list_title)
            icon.setImageResource(R.drawable.empty_track_list_icon)
        }
    }

    // Returns the plain string, or the decoded one with the resource's spans when it is stored encoded.
    private fun loadText(context: Context, resId: Int): CharSequence {
        val string = context.getString(resId)
        // Unmarked strings skip decoding and are returned as is.
        if (!string.startsWith("*%)'")) {
            return string
        }
        // The first four characters are the marker, so only the rest is decoded.
        val decoded = decode(string.substring(4)).intern()
        val text = context.getText(resId)
        if (text !is Spanned) {
            return decoded
        }
        val spannable = SpannableString(decoded)
        // Spans of every type within the decoded length are copied at the same offsets.
        TextUtils.copySpansFrom(text as SpannedString, 0, decoded.length, Any::class.java, spannable, 0)
        return spannable
    }

    // Base64-decodes, reverses and XORs the bytes with the key.
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Byte i comes from the mirror position, so with three bytes result[0] uses bytes[2].
            result[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        return String(result, StandardCharsets.UTF_8)
    }

    companion object {
        private val xorKey: Byte = 0x49
    }
}
