/*
 * Binds a banner's icon, text and tag views, and hides the tag whenever views are bound. Text can
 * be set from a string or from a resource. A resource string with a "(%)" prefix is decoded before
 * display, and the spans of the raw resource text are carried over onto the decoded result.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView

class PortalItemBannerHolder @InjectConstructor constructor() : BaseViewHolder() {

    private val icon: ImageView by getDelegatedViewFinder().bindView(R.id.portal_item_banner_icon, ImageView::class)
    private val textView: TextView by getDelegatedViewFinder().bindView(R.id.portal_item_banner_text, TextView::class)
    private val newTag: TextView by getDelegatedViewFinder().bindView(R.id.portal_item_banner_new_tag, TextView::class)

    override fun onViewsBound(delegate: ViewsDelegate) {
        super.onViewsBound(delegate)
        // The tag is hidden on every bind, so setNewTagVisible must be called afterwards to show
        // it.
        ViewVisibility.hideView(newTag)
    }

    fun setIconResource(resId: Int) {
        icon.setImageResource(resId)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    fun setText(resId: Int) {
        val view = textView
        val context = view.context
        var string: String = context.getString(resId)
        var sequence: CharSequence = string
        // Strings without the prefix are shown as loaded. The three prefix characters are stripped
        // before decoding.
        if (string.startsWith("(%)")) {
            val result = arrayOfNulls<Any>(1)
            decode(string.substring(3), result)
            string = (result[0] as String).intern()
            sequence = string
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Copies spans over the decoded string's length, starting at 0 in both texts. This
                // requires the Spanned text to be a SpannedString.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence
    }

    fun setNewTagVisible(visible: Boolean) {
        ViewVisibility.setVisible(newTag, visible)
    }

    companion object {
        private const val DECODE_KEY: Byte = 68

        // Encoded resource strings are Base64 of the reversed bytes, each XOR-ed with DECODE_KEY.
        private fun decode(input: String, result: Array<Any?>) {
            val decodedBytes = Base64.decode(input, 0)
            val decodedString = ByteArray(decodedBytes.size)
            var index = 0
            while (index < decodedBytes.size) {
                decodedString[index] = (decodedBytes[decodedBytes.size - index - 1].toInt() xor DECODE_KEY.toInt()).toByte()
                index++
            }
            // Returns the result through the one-slot array, which setText then casts to String.
            result[0] = String(decodedString, Charsets.UTF_8)
        }
    }
}
