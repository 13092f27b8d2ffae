package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import java.nio.charset.StandardCharsets
import kotlin.reflect.KProperty

/**
 * Binds a QuickSelectItem's icon and title into the quick-select item layout.
 */
class QuickSelectItemPresenter @InjectConstructor constructor() : BaseViewDelegate() {


    /**
     * Looked up through the view binder with delegatedProperties[0] as the property reference.
     */
    private val iconDelegate = viewBinder().bind(R.id.just_workout_quick_select_item_icon, AppCompatImageView::class)

    private val titleDelegate = viewBinder().bind(R.id.just_workout_quick_select_item_title, TextView::class)

    /**
     * Icon and title resources both come from QuickSelectItemResources for the same item.
     */
    fun bind(item: QuickSelectItem) {
        val counter = primaryCounter + 87
        secondaryCounter = counter % 128
        icon.setImageResource(QuickSelectItemResources.iconRes(item))
        val view = title
        val textRes = QuickSelectItemResources.titleRes(item)
        val context: Context = view.context
        val string = context.getString(textRes)
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // Strings carrying this prefix are stored encoded and are decoded before display
        val text = if (string.startsWith("*%)'")) {
            secondaryCounter = (primaryCounter + 3) % 128
            val out = arrayOfNulls<Any>(1)
            // The four-character prefix is stripped before the rest is decoded.
            decode(string.substring(4), out)
            // Interned so that equal decoded titles share one String instance.
            val decoded = (out[0] as String).intern()
            val text2 = context.getText(textRes)
            // If the resource text carries spans, they are copied onto the decoded text so styling
            // survives; plain text is used as is.
            if (text2 !is Spanned) decoded else {
                val builder = SpannableString(decoded)
                // Spans are copied over the decoded length, starting at offset 0 in both the
                // source and the target.
                TextUtils.copySpansFrom(text2 as SpannedString, 0, decoded.length, Any::class.java, builder, 0)
                builder
            }
        } else string
        view.text = text
    }

    // Base64-decodes the input, reverses the bytes and XORs each with the key
    private fun decode(s: String, out: Array<Any?>) {
        val bytes = Base64.decode(s, Base64.DEFAULT)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Byte i of the result comes from byte size-1-i of the input, so input b0 b1 b2 gives
            // b2^k, b1^k, b0^k.
            result[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        out[0] = String(result, StandardCharsets.UTF_8)
    }

    private val icon: AppCompatImageView
        get() {
            secondaryCounter = (primaryCounter + 57) % 128
            val returnValue = iconDelegate.getValue(this, delegatedProperties[0]) as AppCompatImageView
            val next = primaryCounter + 81
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return returnValue
        }

    private val title: TextView
        get() {
            primaryCounter = (secondaryCounter + 57) % 128
            val returnValue = titleDelegate.getValue(this, delegatedProperties[1]) as TextView
            val next = secondaryCounter + 95
            primaryCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return returnValue
        }

    companion object {
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
        /**
         * The order matters: icon must stay at index 0 and title at index 1, matching the getters.
         */
        private val delegatedProperties: Array<KProperty<*>>
        private var xorKey: Byte
        init {
            xorKey = 73
            delegatedProperties = arrayOf<KProperty<*>>(
                    QuickSelectItemPresenter::icon,
                    QuickSelectItemPresenter::title)
            val next = primaryCounter + 23
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

    }
}
