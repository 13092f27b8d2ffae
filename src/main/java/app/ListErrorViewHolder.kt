/*
 * Fills in an error row of a list: an optional icon and title, a body text and one action button,
 * each set by a separate call. Icon and title take nullable resource ids, hiding their view on
 * null and showing it otherwise. Title and body text go through loadString, which returns the
 * resource string as is unless it starts with a four-character prefix. In that case the rest of
 * the string is decoded by decodeString, and the resource's spans are copied onto the result. The
 * focus setter routes the button's focus and blur events into one standard listener.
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
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import o.ViewVisibility

class ListErrorViewHolder @KeepConstructor constructor() : ViewBindingHolder() {

    private val errorIcon by viewBinder().bind(R.id.list_error_icon, ImageView::class)
    private val titleText by viewBinder().bind(R.id.list_error_item_title, TextView::class)
    private val text by viewBinder().bind(R.id.list_error_item_text, TextView::class)
    private val button by viewBinder().bind(R.id.list_error_item_button, Button::class)

    fun setErrorIcon(drawableResId: Int?) {
        drawableResId?.let {
            errorIcon.setImageResource(it)
            ViewVisibility.show(errorIcon)
        } ?: ViewVisibility.hide(errorIcon)
    }

    fun setTitleText(stringResId: Int?) {
        stringResId?.let {
            titleText.text = loadString(titleText.context, it)
            ViewVisibility.show(titleText)
        } ?: ViewVisibility.hide(titleText)
    }

    fun setText(stringResId: Int) {
        text.text = loadString(text.context, stringResId)
    }

    fun setButtonText(stringResId: Int) {
        button.setText(stringResId)
    }

    fun setButtonClickListener(listener: View.OnClickListener?) {
        button.setOnClickListener(listener)
    }

    fun setAutoFocusPredicate(predicate: (View) -> Boolean) {
        button.setShouldAllowAutoFocusPredicate(predicate)
    }

    fun setFocusChangeListener(listener: View.OnFocusChangeListener?) {
        // A null listener returns early, so any focus and blur callbacks set by an earlier call
        // stay on the button.
        val focusChangeListener = listener ?: return
        button.setOnFocus { v -> focusChangeListener.onFocusChange(v, true) }
        button.setOnBlur { v -> focusChangeListener.onFocusChange(v, false) }
    }

    fun setButtonNextFocusIds(focusSearchId: Int) {
        // Up focus points at the button itself, so pressing up stays on it, while down moves to
        // the given id.
        button.setNextFocusIds(nextFocusUpId = button.id, nextFocusDownId = focusSearchId)
    }

    fun setButtonVisibility(visibility: Int) {
        button.visibility = visibility
    }

    fun resetButton() {
        // The click listener is cleared before the button's own reset runs.
        setButtonClickListener(null)
        button.reset()
    }

    // Strings with this prefix are stored encoded; decode them and keep the resource's spans.
    private fun loadString(context: Context, resId: Int): CharSequence {
        var string = context.getString(resId)
        var sequence: CharSequence = string
        if (string.startsWith("*%)'")) {
            // Only the text after the four-character prefix is decoded, and interning returns the
            // pooled instance of the result.
            string = decodeString(string.substring(4)).intern()
            sequence = string
            val resourceText = context.getText(resId)
            if (resourceText is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans are copied at the same offsets, from 0 to the decoded length. The cast
                // requires the Spanned resource text to be a SpannedString.
                TextUtils.copySpansFrom(resourceText as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        return sequence
    }

    // Base64 payload, stored reversed and XOR-ed with a single byte key.
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Index i reads byte size-1-i, so the output is the decoded bytes in reverse order.
            // For three bytes, output 0 comes from input 2, XOR-ed with RESOURCE_KEY.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor RESOURCE_KEY).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        const val RESOURCE_KEY = 73
    }
}
