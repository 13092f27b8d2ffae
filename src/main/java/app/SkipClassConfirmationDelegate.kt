/*
 * Sets up a skip-class confirmation modal when the base delegate calls onSetUp. It first feeds the
 * view model's loading flags into handleLoading. Then it sets the title and message, labels the
 * buttons, forwards clicks to the view model and reports the modal as shown. A title or message
 * resource that starts with TEST_MODE has that prefix removed and the rest run through decodeText.
 * Spans from styled resource text are copied onto the result.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ThrottlingProducer
import javax.inject.Inject

/**
 * Sets up the modal that asks the user to confirm skipping a class.
 */
class SkipClassConfirmationDelegate @Inject constructor(
    viewModelProvider: ThrottlingProducer<SkipClassViewModel>,
    host: Host,
    val scopeSource: ScopeSource
) : BaseDelegate(host) {

    /**
     * This one view model instance serves the loading collector, both click handlers and onShown.
     */
    private val viewModel: SkipClassViewModel = viewModelProvider.get()

    override fun onSetUp(container: ModalContainer) {
        super.onSetUp(container)
        // Each loading emission runs handleLoading, for as long as the scope from scopeSource
        // lives.
        viewModel.loadingState().onEach(::handleLoading).launchIn(scopeSource.toCoroutineScope())

        titleView.apply {
            var title: CharSequence = context.getString(R.string.skip_class_modal_title)
            // A string without the prefix skips this branch and is shown unchanged.
            if (title.startsWith(TEST_MODE)) {
                val intermediateTitle: String = title.substring(TEST_MODE.length)


                // decodeText hands back its result in this one-element array.
                val values = arrayOfNulls<Any>(1)
                decodeText(intermediateTitle, values)


                // decodeText always writes a String into values[0], so this cast holds. A bad
                // Base64 input throws out of onSetUp instead.
                title = (values[0] as String).intern()

                val rawText = context.getText(R.string.skip_class_modal_title)
                if (rawText is Spanned) {
                    // Carry the spans of the styled resource text over to the decoded text.
                    val spannableString =
                        SpannableString(title)
                    TextUtils.copySpansFrom(
                        rawText as SpannedString,
                        0,
                        title.length,
                        Any::class.java,
                        spannableString,
                        0
                    )
                    title = spannableString
                }
            }

            text = title
        }

        messageView.apply {
            var content: CharSequence = context.getString(R.string.skip_class_modal_message)
            // The message gets the same prefix check, decoding and span copy as the title.
            if (content.startsWith(TEST_MODE)) {
                val intermediateContent: String = content.substring(TEST_MODE.length)


                val values = arrayOfNulls<Any>(1)
                decodeText(intermediateContent, values)


                content = (values[0] as String).intern()

                val rawText = context.getText(R.string.skip_class_modal_message)
                if (rawText is Spanned) {
                    // Carry the spans of the styled resource text over to the decoded text.
                    val spannableString =
                        SpannableString(content)
                    TextUtils.copySpansFrom(
                        rawText as SpannedString,
                        0,
                        content.length,
                        Any::class.java,
                        spannableString,
                        0
                    )
                    content = spannableString
                }
            }

            text = content
        }

        primaryButton.setText(R.string.skip_class_modal_button_primary)
        secondaryButton.setText(R.string.skip_class_modal_button_secondary)

        primaryButton.setOnClickListener { viewModel.confirmSkip() }
        secondaryButton.setOnClickListener { viewModel.dismiss() }

        viewModel.onShown()

    }

    /**
     * Gets each value from the loading flow and passes it, or its negation, to ViewStateHelper.
     */
    private fun handleLoading(isLoading: Boolean) {
        ViewStateHelper.setEnabledState(loadingView, !isLoading)
        ViewStateHelper.setVisibleState(contentView, isLoading)
    }

    // Base64-decodes the text, then reverses the bytes and XORs each one with xorKey.
    private fun decodeText(encodedText: String, decodedTextWrapper: Array<Any?>) {
        val bytes = Base64.decode(encodedText, Base64.DEFAULT)
        val result = ByteArray(bytes.size) { 0x00 }
        for (i in bytes.indices) {
            // Output index i takes input index size - i - 1. So decoded bytes b0, b1, b2 become
            // b2, b1, b0, each XORed with xorKey.
            result[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // Byte sequences that are not valid UTF-8 become replacement characters.
        decodedTextWrapper[0] = String(result, StandardCharsets.UTF_8)
    }

    companion object {
        // Resource strings starting with this prefix are stored encoded.
        private const val TEST_MODE = "*%)'"
        private const val xorKey: Byte = 0x49
    }
}
