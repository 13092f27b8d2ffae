/*
 * Binds a WeightItem to a row of category label, border and value text, all found through
 * delegatedViewFinder. bind first sets both text colours from the selection state, then shows or
 * hides the category and border by the item's level. Category labels starting with "(%)" pass
 * through decodeResourceString, which uses the key that the companion's init sets once for all
 * instances. viewFinder must also be a ColorResolver, or applyColor throws.
 */
package o

import android.util.Base64
import android.view.View
import android.widget.TextView
import com.raltabex.dto.movements.WeightLevel
import java.nio.charset.StandardCharsets

class WeightViewHolder @InjectedConstructor constructor(private val viewFinder: ViewFinder) : BaseViewHolder() {
    companion object {
        const val FIELD_COUNT: Int = 8
        private var decodeKey: Byte = 0
        init {
            initKey()
        }

        @JvmStatic
        fun reflectFind(args: Array<Any?>, token: Int, negatedToken: Int, identityHash: Int): Any? {
            return findWeightValueTextView(args)
        }
        private fun initKey() {
            decodeKey = 'D'.toByte()
        }
        @JvmStatic
        private fun findWeightValueTextView(args: Array<Any?>): Any? {
            return (args[0] as WeightViewHolder).weightValueTextView
        }
    }

    private val weightCategoryTextView: TextView by delegatedViewFinder.findView(FeatureR.id.weight_category, TextView::class)

    private val border: View by delegatedViewFinder.findView(FeatureR.id.border, View::class)
    private val weightValueTextView: TextView by delegatedViewFinder.findView(FeatureR.id.weight_value, TextView::class)

    /**
     * Colours are applied before the level branch, so they update for every level, BODYWEIGHT
     * included.
     */
    fun bind(item: WeightItem, selected: Boolean) {
        applyColor(selected)
        when (item.level) {
            WeightLevel.LIGHT, WeightLevel.MEDIUM, WeightLevel.HEAVY -> {
                weightCategoryTextView.showView()
                var label = root.context.getString(item.level.levelLabelRes())
                if (label.startsWith("(%)")) {
                    // substring(3) drops exactly the three-character marker before Base64
                    // decoding.
                    label = decodeResourceString(label.substring(3)).intern()
                }
                weightCategoryTextView.text = label
                border.showView()
                weightValueTextView.text = item.text
            }

            WeightLevel.OTHER -> {
                weightCategoryTextView.hideView()
                border.hideView()
                weightValueTextView.text = item.text
            }

            // BODYWEIGHT changes no view, so visibility and texts stay as the previous bind left
            // them.
            WeightLevel.BODYWEIGHT -> {}
        }
    }

    // Strings marked with "(%)" are stored as Base64 of the reversed bytes, each XOR-ed with decodeKey.
    private fun decodeResourceString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // For three bytes, decoded[0] comes from bytes[2] and decoded[2] from bytes[0], so
            // reversal and XOR happen in one pass.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor decodeKey.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    /**
     * Selected rows use slate_1 for both texts, and other rows use slate_2_5.
     */
    private fun applyColor(selected: Boolean) {
        if (selected) {
            this.weightCategoryTextView.setTextColor(
                (viewFinder as ColorResolver).resolveColor(
                    DesignR.color.slate_1
                )
            )
            this.weightValueTextView.setTextColor(
                (viewFinder as ColorResolver).resolveColor(
                    DesignR.color.slate_1
                )
            )
        } else {
            this.weightCategoryTextView.setTextColor(
                (viewFinder as ColorResolver).resolveColor(
                    DesignR.color.slate_2_5
                )
            )
            this.weightValueTextView.setTextColor(
                (viewFinder as ColorResolver).resolveColor(
                    DesignR.color.slate_2_5
                )
            )
        }
    }
}
