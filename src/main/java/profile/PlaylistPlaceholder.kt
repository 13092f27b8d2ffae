/*
 * Fills a profile row that stands in for another member's playlist, setting a title and an icon
 * chosen by whether the playlist is private or empty. The title comes from a string resource. When
 * that text starts with "(%)", the rest is run through decodeString and the result replaces the
 * shown text, with spans from the styled resource copied onto it. bind must receive the row's
 * View.
 */
package profile

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.nio.charset.StandardCharsets

/**
 * True picks the private title and lock icon; false picks the empty-list title and icon.
 */
class PlaylistPlaceholder(
    private val isPrivate: Boolean
) : ProfileItem("other-members-default--playlist-view") {

    /**
     * The cast throws ClassCastException if obj is not a View.
     */
    override fun bind(obj: Any) {
        bindView(obj as View)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_other_members_music
    }

    /**
     * Both branches repeat the same title steps and differ only in the string and drawable
     * resources they use.
     */
    fun bindView(view: View) {
        val textView = view.findViewById<View>(R.id.profile_screen_other_members_music_title) as TextView
        val imageView = view.findViewById<View>(R.id.profile_screen_other_members_music_icon) as ImageView
        if (this.isPrivate) {
            val titleRes = R.string.other_members_profile_private_track_list_title
            val context: Context = textView.context
            var string = context.getString(titleRes)
            var s: CharSequence = string
            // The three marker characters are dropped first, so only the text after them is
            // decoded.
            if (string.startsWith("(%)")) {
                val substring = string.substring(3)
                val array = arrayOfNulls<Any>(1)
                decodeString(substring, array)
                // decodeString always fills slot 0, so this cast holds. intern returns the pooled
                // copy of the decoded text.
                string = (array[0] as String).intern()
                s = string
                val text = context.getText(titleRes)
                // getText keeps styling where getString drops it. The next line's cast assumes a
                // Spanned result is a SpannedString.
                if (text is Spanned) {
                    val spannable = SpannableString(s)
                    TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                    s = spannable
                }
            }
            textView.text = s
            imageView.setImageResource(R.drawable.private_track_list_lock_icon)
        }
        else {
            val titleRes = R.string.other_members_profile_empty_track_list_title
            val context2: Context = textView.context
            var string2 = context2.getString(titleRes)
            var s2: CharSequence = string2
            if (string2.startsWith("(%)")) {
                val substring2 = string2.substring(3)
                val array2 = arrayOfNulls<Any>(1)
                decodeString(substring2, array2)
                string2 = (array2[0] as String).intern()
                s2 = string2
                val text2 = context2.getText(titleRes)
                if (text2 is Spanned) {
                    val spannable2 = SpannableString(s2)
                    TextUtils.copySpansFrom(text2 as SpannedString, 0, string2.length, Any::class.java, spannable2, 0)
                    s2 = spannable2
                }
            }
            textView.text = s2
            imageView.setImageResource(R.drawable.empty_track_list_icon)
        }
    }

    // Base64-decodes the text, reverses the bytes and XORs each with the key
    private fun decodeString(s: String, array: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        val decode = Base64.decode(s, 0)
        val bytes = ByteArray(decode.size)
        for (i in decode.indices) {
            // Output index i reads input index size-1-i, so with a 3-byte input index 0 reads
            // index 2. The XOR works on Int values and is truncated back to a byte.
            bytes[i] = (decode[decode.size - i - 1].toInt() xor DECODE_KEY.toInt()).toByte()
        }
        // The result is passed back through the caller's one-slot array, not as a return value.
        array[0] = String(bytes, StandardCharsets.UTF_8)
    }

    companion object {
        private const val DECODE_KEY: Byte = 68
    }
}
