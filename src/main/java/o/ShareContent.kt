/*
 * Binds a prompt tile's title text and its two buttons to actions supplied by the caller. Views
 * are looked up through delegates from viewFinder, and each delegate is read with the KProperty at
 * a fixed position in the companion's properties array. bindText loads the title string resource
 * and shows it as is unless it starts with a marker prefix. In that case the rest is decoded by
 * decode, and the resource's spans are copied onto the result. The companion's init sets the XOR
 * key used by decode when the class is initialized, before any instance exists.
 */
package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.calmevan.inclass.tabs.metrics.tiles.targetmetrics.TargetMetricsTileView
import java.nio.charset.StandardCharsets
import kotlin.reflect.KProperty

class ShareContent @InjectConstructor constructor() : BaseViewDelegate() {
    /**
     * Each lookup delegate pairs with the properties entry at the same position: title is 0, the
     * enable button is 1 and the dismiss button is 2.
     */
    private val titleDelegate = viewFinder.find(R.id.location_prompt_tile_title, TextView::class)
    private val enableButtonDelegate = viewFinder.find(R.id.location_prompt_enable_button, AppCompatButton::class)
    private val dismissButtonDelegate = viewFinder.find(R.id.location_prompt_dismiss_button, AppCompatButton::class)

    private val title: TextView
        get() {
            val first = i + 11
            j = first % 128
            // Reads the view through its delegate, and properties[0] is the title reference, so
            // this index must stay in step with the order of the array.
            val value = titleDelegate.getValue(this, properties[0]) as TextView
            val second = j + 41
            i = second % 128
            if (second % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

    private val enableButton: AppCompatButton
        get() {
            val first = i + 19
            j = first % 128
            val value = enableButtonDelegate.getValue(this, properties[1]) as AppCompatButton
            val second = j + 109
            i = second % 128
            return value
        }

    private val dismissButton: AppCompatButton
        get() {
            val next = j + 123
            i = next % 128
            val value: AppCompatButton
            if (next % 2 == 0) {
                value = dismissButtonDelegate.getValue(this, properties[4]) as AppCompatButton
            } else {
                value = dismissButtonDelegate.getValue(this, properties[2]) as AppCompatButton
            }
            return value
        }

    /**
     * The enable button runs onPrimaryClick through dispatchAction and runAction, and the dismiss
     * button runs onSecondaryClick through dispatchClick and runOtherAction. Calling this again
     * replaces both listeners, because a View holds a single click listener.
     */
    fun setOnClickListeners(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
        enableButton.setOnClickListener { view -> dispatchAction(onPrimaryClick, view) }
        dismissButton.setOnClickListener { view -> dispatchClick(onSecondaryClick, view) }
        val next = i + 81
        j = next % 128
    }

    /**
     * The title always comes from data.titleRes(), and both branches below do the same lookup and
     * the same prefix test.
     */
    fun bindText(data: LocationPromptTile.LocationPromptTileData) {
        val next = i + 47
        j = next % 128
        val view: TextView
        val resId: Int
        val context: Context
        var sequence: CharSequence
        var string: String
        if (next % 2 != 0) {
            view = title
            resId = data.titleRes()
            context = view.context
            string = context.getString(resId)
            sequence = string
            val encoded = string.startsWith("*%)'")
            (null as Array<Any>?)!!.size
            if (!encoded) {
                view.setText(sequence)
                return
            }
        } else {
            view = title
            resId = data.titleRes()
            context = view.context
            string = context.getString(resId)
            sequence = string
            // A string without the prefix is shown unchanged, and the method returns before any
            // decoding.
            if (!string.startsWith("*%)'")) {
                view.setText(sequence)
                return
            }
        }
        // Strings carrying the marker prefix are stored encoded; decode and keep the original spans.
        val encodedText = string.substring(4)
        // decode hands its result back through this one-slot array rather than a return value.
        val out = arrayOfNulls<Any>(1)
        decode(encodedText, out)
        // intern gives the canonical pooled instance of the decoded text.
        string = (out[0] as String).intern()
        sequence = string
        // getText on the same id returns the resource in its styled form, so any spans it carries
        // can be moved over.
        val text = context.getText(resId)
        if (text is Spanned) {
            val spannable = SpannableString(sequence)
            // Any span of the stored resource text that lies within 0 to the decoded length is
            // copied to the same offsets of the decoded text, so spans follow positions in the
            // stored text.
            TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
            sequence = spannable
        } else {
            val other = j + 87
            i = other % 128
        }
        view.setText(sequence)
    }

    // Base64-decodes, reverses and XORs the bytes with the key; the result is put into out[0].
    private fun decode(encoded: String, out: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT.
        val bytes = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        for (index in bytes.indices) {
            // The byte order is reversed during the XOR. With 3 bytes, result[0] comes from
            // bytes[2] and result[2] from bytes[0], each XORed with xorKey, and toByte keeps the
            // low 8 bits.
            result[index] = (bytes[bytes.size - index - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // The reversed and XORed bytes are read as UTF-8.
        out[0] = String(result, StandardCharsets.UTF_8)
    }

    /**
     * This binder does nothing but store the given delegate on the tile view.
     */
    class Builder : ViewDelegateBinder<TargetMetricsTileView> {
        companion object {
            private var i: Int = 1
            private var j: Int = 0

            @JvmStatic
            fun bind(view: TargetMetricsTileView, delegate: TargetMetricsDelegate) {
                val first = i + 51
                j = first % 128
                view.delegate = delegate
                val second = i + 119
                j = second % 128
            }
        }
    }

    companion object {
        private var i: Int = 1
        private var j: Int = 0

        /**
         * initKey sets this during companion initialization, and decode reads it for every byte.
         */
        private var xorKey: Byte = 0

        /**
         * Order matters here, because the view getters index into this array by position.
         */
        private val properties: Array<KProperty<*>> = arrayOf(
            ShareContent::title,
            ShareContent::enableButton,
            ShareContent::dismissButton
        )

        init {
            initKey()
            val next = i + 27
            j = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * init calls this, so the key is in place before bindText can reach decode.
         */
        private fun initKey() {
            xorKey = 73
        }

        /**
         * Runs the secondary click action and is reached from dispatchClick.
         */
        private fun runOtherAction(action: () -> Unit, view: View) {
            val first = j + 89
            i = first % 128
            action.invoke()
            val second = j + 25
            i = second % 128
            if (second % 2 != 0) {
                return
            }
            (null as Any?)!!.hashCode()
        }

        /**
         * Runs the primary click action and is reached from dispatchAction.
         */
        private fun runAction(action: () -> Unit, view: View) {
            val first = j + 33
            i = first % 128
            action.invoke()
            val second = i + 59
            j = second % 128
            if (second % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * This is the entry point for the enable button's listener, and it forwards to runAction.
         */
        @JvmStatic
        fun dispatchAction(action: () -> Unit, view: View) {
            val next = i + 21
            j = next % 128
            if (next % 2 == 0) {
                runAction(action, view)
            } else {
                runAction(action, view)
                83 / 0
            }
        }

        /**
         * This is the entry point for the dismiss button's listener, and it forwards to
         * runOtherAction.
         */
        @JvmStatic
        fun dispatchClick(action: () -> Unit, view: View) {
            val first = j + 121
            i = first % 128
            runOtherAction(action, view)
            val second = i + 83
            j = second % 128
            if (second % 2 == 0) {
                return
            }
            (null as Array<Any>?)!!.size
        }
    }
}
