/*
 * Binds one fitness discipline view state into a list row by setting its icon, title and selected
 * state. Titles whose string resource begins with a four-character marker are decoded by the
 * companion helper first. Spans from the raw resource text are then copied onto the decoded text,
 * so styling carries over.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.calmevan.justworkout.R
import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlin.experimental.xor

public class DisciplineViewHolder @Inject constructor() : ItemBinder() {
    private val icon: AppCompatImageView by viewFinder.bind(
        R.id.fitness_discipline_icon_imageview,
        AppCompatImageView::class
    )
    private val title: TextView by viewFinder.bind(
        R.id.fitness_discipline_textview,
        TextView::class
    )

    public fun bind(item: FitnessDisciplineSelectableItemView.ViewState) {
        icon.setImageResource(DisciplineResources.icon(item.discipline))
        val titleRes = DisciplineResources.label(item.discipline)
        val context = title.context
        var stringRes = context.getString(titleRes)
        var titleText: CharSequence = stringRes
        // Only marked strings are decoded; any other title is shown exactly as loaded.
        if (stringRes.startsWith("*%)'")) {
            stringRes = decodeString(stringRes.substring(4)).intern()
            titleText = stringRes
            (context.getText(titleRes) as? Spanned)?.let {
                titleText = SpannableString(stringRes).apply {
                    TextUtils.copySpansFrom(
                        it as SpannedString,
                        0,
                        stringRes.length,
                        Any::class.java,
                        this,
                        0
                    )
                }
            }
        }
        title.text = titleText
        // Mirrors the view state's selection onto the row view.
        itemView.isSelected = item.isSelected
    }

    private companion object {
        private const val decodeKey: Byte = 73

        // Decodes a Base64 string whose bytes are stored reversed and XOR-masked.
        private fun decodeString(toDecode: String): String {
            // Flag 0 is Base64.DEFAULT.
            val decodedBytes = Base64.decode(toDecode, 0)
            val resultBytes = ByteArray(decodedBytes.size)
            for (i in decodedBytes.indices) {
                // Output index i reads input from the end: with 3 bytes, result[0] is input[2] xor
                // decodeKey.
                resultBytes[i] = (decodedBytes[decodedBytes.size - i - 1] xor decodeKey)
            }
            return String(resultBytes, StandardCharsets.UTF_8)
        }
    }
}
