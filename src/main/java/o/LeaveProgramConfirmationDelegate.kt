/*
 * Sets up the leave-program confirmation dialog when it is created: it fills the title and message
 * from string resources, connects both buttons to a LoadingSource and reflects that source's
 * loading flow on the progress and spinner views. Resource text with the marker prefix goes
 * through decode first, and spans from the styled resource are copied onto the decoded text.
 */
package o

import javax.inject.Provider
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LeaveProgramConfirmationDelegate @Injected constructor(loadingSourceProvider: Provider<LoadingSource>, host: Host, val scopeSelector: Selector) : BaseDelegate(host) {

    override fun onCreate(state: SavedState) {
        super.onCreate(state)
        // Each loading flag that is emitted goes to handleLoading, and collection runs in the
        // scope returned by scopeSelector.
        loadingSource.loadingFlow()
                .onEach { handleLoading(it) }
                .launchIn(scopeSelector.scope())
        with(titleView()) {
            val titleRes = R.string.leave_program_modal_title
            var title = context.getString(titleRes)
            var sequence: CharSequence = title
            // Strings carrying this prefix are stored encoded and decoded here
            if (title.startsWith("*%)'")) {
                // This one-slot array is decode's output parameter, and slot 0 is read back below
                // as a String.
                val decoded = arrayOfNulls<Any>(1)
                decode(title.substring(4), decoded)
                title = (decoded[0] as String).intern()
                sequence = title
                // getString drops styling, so the same resource is read again with getText to get
                // back any spans.
                val styled = context.getText(titleRes)
                if (styled is Spanned) {
                    val spannable = SpannableString(sequence)
                    // Spans in the range from offset 0 to the decoded length are copied onto the
                    // decoded text at the same offsets.
                    TextUtils.copySpansFrom(styled as SpannedString, 0, title.length, Any::class.java, spannable, 0)
                    sequence = spannable
                }
            }
            text = sequence
        }
        with(messageView()) {
            val messageRes = R.string.leave_program_modal_message
            var message = context.getString(messageRes)
            var sequence: CharSequence = message
            // Strings carrying this prefix are stored encoded and decoded here
            if (message.startsWith("*%)'")) {
                val decoded = arrayOfNulls<Any>(1)
                decode(message.substring(4), decoded)
                message = (decoded[0] as String).intern()
                sequence = message
                val styled = context.getText(messageRes)
                if (styled is Spanned) {
                    val spannable = SpannableString(sequence)
                    TextUtils.copySpansFrom(styled as SpannedString, 0, message.length, Any::class.java, spannable, 0)
                    sequence = spannable
                }
            }
            text = sequence
        }
        with(primaryButton()) {
            setText(R.string.leave_program_modal_button_primary)
            // Both buttons only forward their clicks to loadingSource.
            setOnClickListener { loadingSource.onPrimaryClicked() }
        }
        with(secondaryButton()) {
            setText(R.string.leave_program_modal_button_secondary)
            setOnClickListener { loadingSource.onSecondaryClicked() }
        }
        loadingSource.reset()
    }

    /**
     * Provider.get is called once for each delegate, so the flow, the click listeners and reset
     * all share this one instance.
     */
    private val loadingSource: LoadingSource = loadingSourceProvider.get()

    private fun handleLoading(loading: Boolean) {
        // The progress view gets the negated flag, while the spinner's visibility follows the flag
        // directly.
        mutators(progressView(), !loading)
        setVisible(spinnerView(), loading)
    }

    // Base64-decodes, reverses and XOR-masks the text; the result goes to out[0]
    private fun decode(encoded: String, out: Array<Any?>) {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i, XOR-ed with DECODE_KEY. With three
            // input bytes, decoded[0] is bytes[2] xor the key and decoded[2] is bytes[0] xor the
            // key.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor DECODE_KEY.toInt()).toByte()
        }
        out[0] = String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        /**
         * The same key is applied to every byte, and XOR-ing a byte with it twice gives back the
         * original byte.
         */
        private val DECODE_KEY: Byte = 73
    }
}
