/*
 * Base label view that centres its root in a vertical layout and fills a bound TextView from plain
 * strings or string resources. Resource strings with a fixed prefix are held encoded: the rest is
 * Base64-decoded, reversed and XORed byte by byte before display. Spans from the styled resource
 * text are copied onto the decoded result.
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
import java.nio.charset.StandardCharsets

abstract class PreviewLabelView : BaseLabelView() {

    protected val textView: TextView by viewBinder().bindView(R.id.text_button_text, TextView::class)

    override fun configure(containerConfig: ContainerConfig) {
        super.configure(containerConfig)
        // After super.configure the root must exist and be a LinearLayout, or the forced cast
        // throws.
        val rootLayout = rootView()!! as LinearLayout
        rootLayout.orientation = LinearLayout.VERTICAL
        rootLayout.gravity = Gravity.CENTER
    }

    public fun setTextResource(stringRes: Int) {
        val text=textView
        val context=text.context
        val string: String = context.getString(stringRes)
        // Prefixed resource strings are decoded before display; others are shown as they are
        val xorDecode = if (string.startsWith("*%)'")) {
            xorDecodeBase64(string.substring(4)).intern()
        } else {
            text.setText(string)
            return
        }

        // The styled resource text is fetched again only to carry its spans over; if it is not
        // Spanned, the decoded text is shown without styling.
        val text2 = context.getText(stringRes)
        if (text2 is Spanned) {
            val spannable = SpannableString(xorDecode)
            TextUtils.copySpansFrom(text2 as SpannedString, 0, xorDecode.length,
                    Any::class.java, spannable, 0)
            text.setText(spannable)
        } else {
            text.setText(xorDecode)
        }

    }

    public fun setText(text: String) {
        textView.text = text
    }

    public fun setTextColor(color: ColorStateList) {
        textView.setTextColor(color)
    }


   private   fun xorDecodeBase64(input: String): String {
        val decodedByte = Base64.decode(input,0)
        val decodedBytes = ByteArray(decodedByte.size)

        for (i in decodedByte.indices) {
            // Bytes are read from the end, so output index i takes input byte size-1-i: with three
            // bytes, output 0 comes from input 2. Each byte is then XORed with xorKey.
            var temp = decodedByte[decodedByte.size - i - 1].toInt()
            temp = temp.xor(xorKey.toInt())
            decodedBytes[i] = temp.toByte()
        }

        return String(decodedBytes, StandardCharsets.UTF_8)
    }

    companion object {
        private const val xorKey: Byte = 73
    }
}
