/*
 * Row showing one text view inside a LinearLayout root, which is set to vertical and centered once
 * views are bound. Text comes from a plain string or from a string resource. A resource whose text
 * starts with "(%)" has that prefix removed and the rest decoded before display. If the resource
 * is styled, its spans are copied onto the decoded text.
 */
package o

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

/**
 * A row which displays a single centered text view.
 */
abstract class TitleTextRow : BaseRow() {
    protected val textView: TextView by delegatedViewFinder.bindView(R.id.text_button_text, TextView::class)

    override fun onViewsBound(
        views: BoundViews,
    ) {
        // Called first so the base class finishes binding and root is available to configure.
        super.onViewsBound(views)
        (root as LinearLayout).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
    }

    fun setTextFromResource(
        @StringRes resId: Int,
    ) {
        val textView = textView
        val context = textView.context

        // Check if the string needs to be decoded
        var res = context.getString(resId)
        var message: CharSequence = res
        // Only resources carrying the three-character "(%)" marker are decoded; any other resource
        // is shown as returned by getString.
        if (res.startsWith("(%)")) {
            // substring(3) drops the marker; intern() returns the shared canonical instance of the
            // decoded text.
            res = res.substring(3).decode().intern()
            message = res

            // Obtain the text and keep its spans
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(res)
                // Copies spans of every type (Any) lying in 0 until the decoded length onto the
                // new text, at the same offsets.
                TextUtils.copySpansFrom(
                    text as SpannedString,
                    0,
                    res.length,
                    Any::class.java,
                    spannable,
                    0,
                )
                message = spannable
            }
        }

        // Send it into the text
        textView.text = message
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setTextColorList(colorList: ColorStateList) {
        textView.setTextColor(colorList)
    }

    // Base64-decodes the string, then reverses and xors its bytes.
    private fun String.decode(): String {
        val bytes = Base64.decode(this, Base64.DEFAULT)
        val r = ByteArray(bytes.size)
        for (i in bytes.indices) {
            val c = bytes[i]
            r[i] = (c xor xorKey).toByte()
        }

        // Reversal comes after the per-byte xor; because xor acts on each byte on its own, the
        // result is the same in either order.
        r.reverse()
        return String(r, StandardCharsets.UTF_8)
    }

    companion object {
        /**
         * One key held in the companion, used by decode() for every row instance.
         */
        private val xorKey: Byte = 0x44
    }
}
