/*
 * Binds a WeightItem to a row with a category label, a border and a weight value text, tinting
 * both labels by whether the value is overridden. bind always calls tintLabels first, then picks
 * which views show from the item's WeightLevel. Category names from resources pass through
 * asCategory before display.
 */
package app

import android.util.Base64
import android.view.View
import android.widget.TextView
import com.raltabex.dto.movements.WeightLevel
import java.nio.charset.StandardCharsets
import o.BaseViewHolder

class WeightLabelHolder @InjectedConstructor constructor(
    private val colorResolver: ThemeColorResolver,
) : BaseViewHolder() {
    private val weightCategoryDelegate =
        viewBinder().bind(R.id.weight_category, TextView::class)
    private val borderDelegate =
        viewBinder().bind(R.id.border, View::class)
    private val weightValueDelegate =
        viewBinder().bind(R.id.weight_value, TextView::class)

    private val weightCategoryTextView: TextView by weightCategoryDelegate
    private val border by borderDelegate
    private val weightValueTextView: TextView by weightValueDelegate

    fun bind(item: WeightItem, isOverridden: Boolean) {
        tintLabels(isOverridden)
        // Levels not listed here change nothing, so the views keep whatever text and visibility
        // the previous bind left in them.
        when (item.weightLevel()) {
            WeightLevel.LIGHT, WeightLevel.MEDIUM, WeightLevel.HEAVY -> {
                weightCategoryTextView.show()
                weightCategoryTextView.text = itemView().context.getString(
                    item.weightLevel().categoryNameRes(),
                ).asCategory()
                border.show()
                weightValueTextView.text = item.weightText()
            }

            WeightLevel.OTHER -> {
                weightCategoryTextView.hide()
                border.hide()
                weightValueTextView.text = item.weightText()
            }

            else -> Unit
        }
    }

    private fun tintLabels(isOverridden: Boolean) {
        // Overridden values use slate_1 for both labels and all others use slate_2_5, so the two
        // labels always share one color.
        if (isOverridden) {
            weightCategoryTextView.setTextColor(
                (colorResolver as ColorResolver).resolveColor(DesignR.color.slate_1),
            )
            weightValueTextView.setTextColor(
                (colorResolver as ColorResolver).resolveColor(DesignR.color.slate_1),
            )
        } else {
            weightCategoryTextView.setTextColor(
                (colorResolver as ColorResolver).resolveColor(DesignR.color.slate_2_5),
            )
            weightValueTextView.setTextColor(
                (colorResolver as ColorResolver).resolveColor(DesignR.color.slate_2_5),
            )
        }
    }

    // Strings carrying the marker prefix are stored base64-encoded, reversed and XOR-masked.
    private fun String.asCategory(): String {
        // Text without the four-character prefix is returned as it is. substring(4) drops exactly
        // that prefix before decoding.
        if (!startsWith("*%)'")) {
            return this
        }
        val bytes = Base64.decode(substring(4), 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i, so the order is reversed while each
            // byte is XORed with the same mask.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor 73).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8).intern()
    }
}
