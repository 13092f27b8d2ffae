package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import java.nio.charset.StandardCharsets

class TakeSkippedClassConfirmationDelegate @Injected constructor(
    provider: InstanceProvider<TakeSkippedClassConfirmationCallbacks>,
    kotshiPolarisTagJsonAdapter: KotshiPolarisTagJsonAdapter,
    @JvmField val modalHost: ModalHost
) : ConfirmationModalDelegate(kotshiPolarisTagJsonAdapter) {
    /**
     * Resolved once per delegate, so onModalShown and both click callbacks always go to the same
     * callbacks instance.
     */
    private val callbacks: TakeSkippedClassConfirmationCallbacks = provider.get()

    /**
     * Each counter update is taken mod 128, so the shared counters stay in 0..127. With
     * branchCounter at 1, step is 112, which is even, so this full setup path runs.
     */
    override fun onViewsBound(binding: ModalBinding) {
        val ignored = 2 % 2
        val step = branchCounter + 111
        branchToggle = step % 128
        if (step % 2 == 0) {
            super.onViewsBound(binding)
            val titleView = getTitleView()
            val titleRes = TrainingProgramsR.string.take_skipped_class_modal_title
            val titleContext = titleView.context
            var title = titleContext.getString(titleRes)
            var titleText: CharSequence = title
            // Resource strings starting with "(%)" are stored encoded
            if (title.startsWith("(%)")) {
                val inner = branchCounter + 101
                branchToggle = inner % 128
                // Drops the three-character prefix before decoding. The result is interned, so
                // equal decoded titles share one String instance.
                title = decodeString(title.substring(3)).intern()
                titleText = title
                // getText keeps the resource's styling, which getString drops. Those spans are
                // copied onto the decoded text below.
                val styled = titleContext.getText(titleRes)
                if (inner % 2 != 0) {
                    val trap = 52 / 0
                }
                if (styled is Spanned) {
                    val spannable = SpannableString(titleText)
                    // The cast requires the styled text to be a SpannedString. Spans are copied
                    // over 0 until the decoded length, not the encoded one.
                    TextUtils.copySpansFrom(styled as SpannedString, 0, title.length, Any::class.java, spannable, 0)
                    titleText = spannable
                } else {
                    val next = branchToggle + 21
                    branchCounter = next % 128
                }
            }
            titleView.text = titleText
            val messageView = resolveTitleView()
            val messageRes = TrainingProgramsR.string.take_skipped_class_modal_message
            val messageContext = messageView.context
            var message = messageContext.getString(messageRes)
            var messageText: CharSequence = message
            if (message.startsWith("(%)")) {
                val inner = branchCounter + 45
                branchToggle = inner % 128
                // Same prefix handling as the title. A styled text that is not Spanned leaves the
                // plain decoded message.
                message = decodeString(message.substring(3)).intern()
                messageText = message
                val styled = messageContext.getText(messageRes)
                if (styled is Spanned) {
                    val spannable = SpannableString(messageText)
                    TextUtils.copySpansFrom(styled as SpannedString, 0, message.length, Any::class.java, spannable, 0)
                    messageText = spannable
                }
            }
            messageView.text = messageText
            primaryButton().setText(TrainingProgramsR.string.take_skipped_class_modal_button_primary)
            secondaryButton().setText(TrainingProgramsR.string.take_skipped_class_modal_button_secondary)
            primaryButton().setOnClickListener { view -> dispatchPrimaryClick(this, view) }
            secondaryButton().setOnClickListener { view -> dispatchSecondaryClick(this, view) }
            // Reported only after title, message, both labels and both listeners are set.
            callbacks.onModalShown()
            return
        }
        super.onViewsBound(binding)
        getTitleView().context.getString(TrainingProgramsR.string.take_skipped_class_modal_title).startsWith("(%)")
        throw NullPointerException()
    }

    // Base64-decodes, reverses and XORs the bytes with the key
    private fun decodeString(encoded: String): String {
        // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i, so input b0 b1 b2 gives b2^k b1^k
            // b0^k, where k is xorKey.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // Malformed UTF-8 sequences become replacement characters rather than throwing.
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        // Parity state; odd or even values decide which branch runs
        private var branchToggle = 0
        // Key byte for the "(%)"-prefixed resource strings
        private var xorKey: Byte = 68
        private var branchCounter = 1

        private fun onPrimaryClick(delegate: TakeSkippedClassConfirmationDelegate, view: View) {
            val ignored = 2 % 2
            val step = branchCounter + 37
            branchToggle = step % 128
            delegate.callbacks.onPrimaryClicked()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun onSecondaryClick(delegate: TakeSkippedClassConfirmationDelegate, view: View) {
            val ignored = 2 % 2
            val step = branchCounter + 37
            branchToggle = step % 128
            delegate.callbacks.onSecondaryClicked()
            val next = branchToggle + 33
            branchCounter = next % 128
        }

        @JvmStatic
        fun dispatchSecondaryClick(delegate: TakeSkippedClassConfirmationDelegate, view: View) {
            val ignored = 2 % 2
            val step = branchCounter + 107
            branchToggle = step % 128
            val parity = step % 2
            // The callback fires before any later check, so onSecondaryClicked has already run
            // whatever follows.
            onSecondaryClick(delegate, view)
            if (parity != 0) {
                val trap = 4 / 0
            }
            val next = branchCounter + 5
            branchToggle = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchPrimaryClick(delegate: TakeSkippedClassConfirmationDelegate, view: View) {
            val ignored = 2 % 2
            // Unlike the secondary path, this reads branchToggle and writes branchCounter.
            val step = branchToggle + 69
            branchCounter = step % 128
            val parity = step % 2
            // onPrimaryClicked runs before the parity check that follows.
            onPrimaryClick(delegate, view)
            if (parity == 0) {
                throw NullPointerException()
            }
        }
    }
}
