/*
 * Binds a day-of-week label, given as a string resource id, into a calendar TextView. Resource
 * text starting with a fixed four-character marker is decoded from the rest of the string, and
 * spans from the styled resource text are copied onto the decoded result so formatting is kept.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

class CalendarDayOfWeekItem(
    @StringRes private val resId: Int
) : PropertyWriterBase(resId) {
    private val resIds = arrayOf(resId)

    override val args: Array<Int>
        get() = resIds

    override fun getViewId() = R.layout.view_calendar_day_of_week

    override fun bind(data: Any?) {
        bindText(data as ViewGroup)
    }

    fun bindText(view: ViewGroup) {
        with(view.findViewById<TextView>(R.id.overview_calendar_day_of_week)) {
            val id = resId

            var text: CharSequence = context.getString(id)
            if (text.startsWith("*%)'")) {
                // The four marker characters are dropped before decoding, and intern() returns the
                // canonical shared String instance.
                text = decode(text.substring(4)).intern()
                val str = context.getText(id)
                if (str is Spanned) {
                    val span = SpannableString(text)
                    // Copies spans of every type found in the range 0 until the decoded length
                    // onto the new SpannableString at offset 0.
                    TextUtils.copySpansFrom(
                        str as SpannedString, 0, text.length, Any::class.java, span, 0
                    )

                    text = span
                }
            }
            setText(text)
        }
    }

    // Base64-decodes the input, then reverses the bytes while XOR-ing each with the key.
    private fun decode(str: String): String {
        val bytes = Base64.decode(str, 0)
        val xorKey: Byte = 0x49
        val decoded = ByteArray(bytes.size)

        for (i in bytes.indices) {
            // Index i reads byte size-1-i, so for three bytes the output order is b2, b1, b0.
            decoded[i] = bytes[bytes.size - i - 1].xor(xorKey)
        }

        return String(decoded, StandardCharsets.UTF_8)
    }
}
