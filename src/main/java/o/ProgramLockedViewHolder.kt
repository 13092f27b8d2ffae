/*
 * Binds the locked-program modal's title, message and call-to-action button. The title and message
 * pass through formatText, which returns plain strings unchanged and replaces "(%)"-prefixed ones
 * with their decoded form while keeping the resource's spans. A button click is handed to the
 * injected delegate, and the delegate is told binding is done only at the end.
 */
package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

class ProgramLockedViewHolder @InjectConstructor constructor(
    delegateFactory: DelegateProvider<ProgramLockedDelegate>,
    adapter: ViewAdapter,
    val viewModel: ViewSource
): BaseViewHolder(adapter) {

    private val delegate = delegateFactory.get()

    override fun onViewsBound(bindingContext: BindingContext) {
        super.onViewsBound(bindingContext)
        val titleView = getTitleView()
        titleView.setText(
            titleView.context.getString(
                R.string.program_locked_modal_title
            ).formatText(titleView.context, R.string.program_locked_modal_title)
        )

        val messageView = resolveTitleView()
        messageView.setText(
            messageView.context.getString(
                R.string.program_locked_modal_message
            ).formatText(messageView.context, R.string.program_locked_modal_message)
        )
        ctaButton().setText(R.string.program_locked_modal_cta)
        // The CTA container is hidden even though the button inside it is labelled and wired.
        ViewVisibility.setShown(ctaContainer(), false)

        ctaButton().setOnClickListener { onCtaClick(it) }
        // Called only after the texts and the click listener are set.
        delegate.finishBinding()
    }

    private companion object {
        private var decodeKey: Byte = 68


        // Strings prefixed with "(%)" are stored encoded; decode them and keep the resource's spans.
        private fun CharSequence.formatText(context: Context, resId: Int): CharSequence {
            val encodedText = this.toString()
            if (!encodedText.startsWith("(%)")) {
                return encodedText
            }
            // Drops the three-character prefix before decoding; intern() shares equal decoded
            // strings.
            val decoded = encodedText.substring(3).decodeText().intern()

            val text = context.getText(resId)
            return if (text is Spanned) {
                val spannable = SpannableString(decoded)
                // Spans are copied from the resource's styled text onto the decoded string over
                // offsets 0 to the decoded length.
                TextUtils.copySpansFrom(
                    text as SpannedString,
                    0,
                    decoded.length,
                    Any::class.java,
                    spannable,
                    0
                )
                spannable
            } else {
                decoded
            }

        }

        // Base64-decodes, reverses the bytes and XORs each with the key.
        fun String.decodeText(): String {
            val decoded = Base64.decode(this, Base64.DEFAULT)

            val newArray = ByteArray(decoded.size)
            for (index in decoded.indices) {
                // Output index i takes input byte size - 1 - i, so for three bytes index 0 reads
                // byte 2 and index 2 reads byte 0.
                newArray[index] = (decoded[decoded.size - index - 1] xor decodeKey).toByte()
            }

            return String(newArray, StandardCharsets.UTF_8)
        }


    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCtaClick(view: View) {
        delegate.handleCta()
    }
}
