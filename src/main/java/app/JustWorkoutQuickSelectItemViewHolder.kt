/*
 * Binds a quick-select item to an icon and a title view. When a title's resource text starts with
 * the "(%)" marker, the rest is decoded before display. Spans from the styled form of the same
 * resource are then copied onto the decoded string.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import java.nio.charset.StandardCharsets
import o.BaseViewHolder

class JustWorkoutQuickSelectItemViewHolder @InjectableConstructor constructor() : BaseViewHolder() {

    private val icon: AppCompatImageView by delegatedViewFinder.bindView(R.id.just_workout_quick_select_item_icon, AppCompatImageView::class)


    private val title: TextView by delegatedViewFinder.bindView(R.id.just_workout_quick_select_item_title, TextView::class)

    fun bind(item: QuickSelectItem) {
        icon.setImageResource(item.iconRes())

        val titleView = title
        val titleRes = item.titleRes()

        val context = titleView.context
        var charSequence: CharSequence = context.getString(titleRes)

        // Resource strings starting with "(%)" are stored encoded.
        if (charSequence.startsWith("(%)")) {
            // Drops the three-character marker, leaving the Base64 payload.
            val string = charSequence.substring(3)
            // A one-element array serves as the out-parameter the decoder writes its result into.
            val decoded = arrayOfNulls<Any>(1)

            decodeObfuscatedText(string, decoded)
            charSequence = decoded[0] as String
            charSequence = charSequence.intern()

            // getText returns the styled form of the same resource, so spans that getString
            // discarded can be reapplied.
            val text = context.getText(titleRes)

            if (text is Spanned) {
                val spannableString = SpannableString(charSequence)

                val length = charSequence.length

                // Copies spans of every type (Any) found in the first length characters of the
                // styled text onto the decoded string, starting at offset 0.
                TextUtils.copySpansFrom(text as SpannedString, 0, length, Any::class.java, spannableString, 0)
                charSequence = spannableString
            }
        }

        titleView.text = charSequence
    }

    // Base64-decodes the input, reverses the bytes and XORs each with xorKey.
    private fun decodeObfuscatedText(input: String, result: Array<Any?>): Unit {
        val decodedBytes = Base64.decode(input, 0)
        val xorDecoded = ByteArray(decodedBytes.size)
        // Reads bytes back to front: for a three-byte input, output index 0 takes input byte 2 and
        // index 2 takes byte 0, each XORed with the same key.
        decodedBytes.indices.forEach { i ->
            xorDecoded[i] = (decodedBytes[decodedBytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // The decoded bytes are read as UTF-8.
        result[0] = String(xorDecoded, StandardCharsets.UTF_8)
    }
    private var xorKey: Byte = 0x44
}
