/*
 * Binds a fitness discipline model to a row by setting an icon and a title looked up for its
 * discipline, and marks the row selected. Title resources that begin with a three-character marker
 * are turned back into readable text by decodeXor. Any styling spans in that resource are then
 * copied onto the result before it reaches the TextView.
 */
package shared

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView
import java.nio.charset.StandardCharsets
import javax.inject.Inject as ItemConstructor

class FitnessDisciplineItemHolder
@ItemConstructor constructor() : BaseItemHolder() {

    private val icon: AppCompatImageView by delegatedViewFinder.findView(
        DisciplineR.id.fitness_discipline_icon_imageview,
        AppCompatImageView::class
    )

    private val title: TextView by delegatedViewFinder.findView(
        DisciplineR.id.fitness_discipline_textview,
        TextView::class
    )

    // Called once per row; the icon and the title both come from lookups keyed by the same
    // discipline.
    fun bind(item: FitnessDisciplineSelectableItemView.Model) {
        icon.setImageResource(disciplineIconRes(item.discipline))
        val view = title
        val titleRes = disciplineTitleRes(item.discipline)
        val context = view.context
        var string = context.getString(titleRes)
        var text: CharSequence = string
        // Resource strings starting with "(%)" are stored encoded
        if (string.startsWith("(%)")) {
            // Drops the three marker characters, so only the Base64 payload is passed on.
            val base64Encoded = string.substring(startIndex = 3)
            string = decodeXor(base64Encoded).intern()
            text = string
            // getText keeps the resource's styling, which getString drops, so spans are copied
            // from it only when it is Spanned.
            val rawText = context.getText(titleRes)
            if (rawText is Spanned) {
                val spannable = SpannableString(text)
                TextUtils.copySpansFrom(rawText as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        view.text = text
        // root carries the selected state for the whole row, not just the title.
        root.isSelected = item.isSelected
    }

    /**
     * Decodes [Base64], reverses the bytes and XORs each with [xorKey].
     */
    private fun decodeXor(base64Encoded: String): String {
        val bytes = Base64.decode(base64Encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i: for three bytes, decoded[0] uses
            // bytes[2] and decoded[2] uses bytes[0].
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private var xorKey: Byte = 0x44
    }
}
